/*
 * Base for shader uniform wrappers tied to a GL program id, with static helpers that upload one
 * float or one 2-, 3- or 4-component vector to a uniform location.
 */
package com.jallelor.sdk.graphics.jallelor.uniform;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public abstract class GlUniform {
    protected int program;

    public int getProgram() {
        return program;
    }

    public abstract void apply();
    
    public boolean needsUpdate() {
        return false;
    }

    /**
     * Reads the location from whatever program id is stored, so program must be set first; GL
     * returns -1 for a name the program lacks.
     */
    protected final int findLocation(String name) {
        return GLES20.glGetUniformLocation(program, name);
    }

    public static void setVec4(int location, float[] values) {
        GLES20.glUniform4fv(location, 1, FloatBuffer.wrap(values));
    }

    public static void setVec3(int location, float[] values) {
        GLES20.glUniform3fv(location, 1, FloatBuffer.wrap(values));
    }

    public static void setVec2(int location, float[] values) {
        GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(values));
    }

    public static void setFloat(int location, float value) {
        GLES20.glUniform1f(location, value);
    }
}
