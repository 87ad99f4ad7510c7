/*
 * Session states are modelled as subclasses of an abstract State, each tagged active, ready or
 * final by overriding base defaults that all return false. A Visitor receives states through
 * double dispatch: every subclass's accept first calls visitState with the state and then its own
 * type-specific method, so a visitor gets two calls per state. postTo schedules that dispatch
 * through MainThread.post rather than running it in the caller. StateController reads isFinal to
 * refuse any transition out of a final state.
 */
package com.jallelor.sdk.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallelor.sdk.core.exception.JalleLorException;
import com.jallelor.sdk.session.Outcome;
import com.jallelor.sdk.overlay.OverlayDescriptor;
import com.jallelor.sdk.util.MainThread;

/**
 * Abstract base class for states.
 *
 * Concrete states should be immutable.
 */
public abstract class State {
    /**
     * Filled with the runtime class's simple name on the first toString. Access is not locked, but
     * every thread computes the same value, so a race only repeats the lookup.
     */
    private String cachedName;

    public boolean isActive() { return false; }
    public boolean isReady() { return false; }
    public boolean isFinal() { return false; }

    @NonNull
    @Override
    public String toString() {
        if (cachedName == null) {
            cachedName = getClass().getSimpleName();
        }
        return cachedName;
    }

    /**
     * Dispatch walker to visitor on main thread.
     *
     * @param visitor Operations on this state object.
     */
    private void dispatchOnMain(Visitor visitor) {
        accept(visitor);
    }

    /**
     * Hook for walker to dispatch operations onto this state.
     *
     * @param visitor Operations on this state object.
     */
    public void accept(Visitor visitor) {
        visitor.visitState(this);
    }

    /**
     * Shorthand to combine accepting onto visitor and posting to main thread.
     *
     * @param visitor Operations on this state object.
     */
    public final void postTo(Visitor visitor) {
        // Hands the dispatch to MainThread.post, so the visitor calls happen when that task runs,
        // not inside postTo.
        MainThread.post(() -> dispatchOnMain(visitor));
    }

    /** Hook for walker to dispatch operations onto the connection state. */
    public static interface Visitor {

        /**
         * Called for every state before the type-specific method below.
         */
        void visitState(State state);

        void visitStatus(State.StatusChange state);

        void visitProgress(State.Progress state);

        void visitText(State.Text state);

        void visitOverlay(State.Overlay state);

        void visitFailed(State.Failed state);

        void visitStopped(State.Stopped state);

        void visitIdle(State.Idle state);

        void visitNested(State.Nested state);
    }

    /** A final state. */
    public static final class Nested extends State {

        /**
         * The outcome this final state carries. Because isFinal is true, StateController accepts
         * no transition after it.
         */
        @NonNull
        private final Outcome inner;

        public Nested(@NonNull Outcome inner) {
            this.inner = inner;
        }

        @Override
        public void accept(Visitor visitor) {
            super.accept(visitor);
            visitor.visitNested(this);
        }

        @NonNull
        public Outcome getInner() {
            return inner;
        }

        @Override
        public boolean isFinal() {
            return true;
        }
    }

    /** A final state. */
    public static final class Failed extends State {
        @NonNull
        private final JalleLorException error;

        public Failed(@NonNull JalleLorException error) {
            this.error = error;
        }

        @Override
        public void accept(Visitor visitor) {
            super.accept(visitor);
            visitor.visitFailed(this);
        }

        @NonNull
        public JalleLorException getError() {
            return error;
        }

        @NonNull
        @Override
        public String toString() {
            // Adds the error's reason and message to the class name, giving "Failed - <reason> -
            // <message>".
            return super.toString() + " - " + error.getReason() + " - " + error.getMessage();
        }

        @Override
        public boolean isFinal() {
            return true;
        }
    }

    /** A final state. */
    public static final class Stopped extends State {
        /**
         * Carries no data; only its type and being final matter.
         */
        @Override
        public void accept(Visitor visitor) {
            super.accept(visitor);
            visitor.visitStopped(this);
        }

        @Override
        public boolean isFinal() {
            return true;
        }
    }

        /** A non-final active state. */
    public static final class Progress extends State {
        @NonNull
        private final String message;
        /**
         * Stored as given; no range is checked here.
         */
        private final double progress;

        public Progress(double progress, @NonNull String message) {
            this.progress = progress;
            this.message = message;
        }

        @Override
        public boolean isActive() {
            return true;
        }

        @NonNull
        public String getMessage() {
            return message;
        }

        @NonNull
        @Override
        public String toString() {
            // For example, progress 0.5 with message "Loading" gives "Progress (0.5 - Loading)".
            return super.toString() + " (" + progress + " - " + message + ")";
        }

        public double getProgress() {
            return progress;
        }

        @Override
        public void accept(Visitor visitor) {
            super.accept(visitor);
            visitor.visitProgress(this);
        }
    }

    /** A non-final active state. The no-argument constructor makes an empty overlay. */
    public static final class Overlay extends State {
        private final OverlayDescriptor descriptor;
        private final int index;

        private final float scale;

        public Overlay(@NonNull OverlayDescriptor descriptor, int index, float opacity, float scale) {
            this.descriptor = descriptor;
            this.index = index;
            this.scale = scale;
        }

        public float getScale() {
            return scale;
        }

        /**
         * A null descriptor is what isEmpty reports as empty; index and scale are zero.
         */
        public Overlay() {
            this.descriptor = null;
            this.index = 0;
            this.scale = 0.0f;
        }

        @Override
        public boolean isActive() {
            return true;
        }

        public boolean isEmpty() {
            return descriptor == null;
        }

        public int getIndex() {
            return index;
        }

        @NonNull
        @Override
        public String toString() {
            // An empty overlay prints as "Overlay (null)".
            return super.toString() + " (" + descriptor + ")";
        }

        public OverlayDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void accept(Visitor visitor) {
            super.accept(visitor);
            visitor.visitOverlay(this);
        }
    }

    /** A non-final state. */
    public static final class Text extends State {
        /**
         * May be null; callers of getText must handle that.
         */
        @Nullable
        private final String text;

        public Text(@Nullable String text) {
            this.text = text;
        }

        @Override
        public void accept(Visitor visitor) {
            super.accept(visitor);
            visitor.visitText(this);
        }

        @Nullable
        public String getText() {
            return text;
        }
    }

    /** A non-final active state. */
    public static final class StatusChange extends State {
        @NonNull
        private final ConnectionStatus status;

        public StatusChange(ConnectionStatus status) {
            this.status = status;
        }

        @Override
        public boolean isActive() {
            return true;
        }

        @Override
        public boolean isReady() {
            // True only for READY. Every other state answers false from the base.
            return status == ConnectionStatus.READY;
        }

        @NonNull
        public ConnectionStatus getStatus() {
            return status;
        }

        @NonNull
        @Override
        public String toString() {
            // Uses the fixed class name instead of super.toString, giving for example
            // "StatusChange (READY)".
            return StatusChange.class.getSimpleName() + " (" + status + ")";
        }

        @Override
        public void accept(Visitor visitor) {
            super.accept(visitor);
            visitor.visitStatus(this);
        }
    }

    /** A non-final, inactive, state. */
    public static final class Idle extends State {
        /**
         * Neither active, ready nor final, since all three base defaults apply.
         */
        @Override
        public void accept(Visitor visitor) {
            super.accept(visitor);
            visitor.visitIdle(this);
        }
    }
}
