/*
 * Gives typed access to the single timestamp TextView in the date_row_item layout, whose root is a
 * LinearLayout. inflate creates the layout and passes it to bind, which finds the TextView by id
 * and throws, naming the id, if it is absent.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.devicedetails.R;

public final class DateRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view held, and the only lookup bind performs.
   */
  @NonNull
  public final TextView dateRowTvTimestamp;

  private DateRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateRowTvTimestamp) {
    this.rootView = rootView;
    this.dateRowTvTimestamp = dateRowTvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.date_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.date_row_tv_timestamp;
      TextView dateRowTvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (dateRowTvTimestamp == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DateRowItemBinding((LinearLayout) rootView, dateRowTvTimestamp);
    }
    // With a single lookup, the id reported here is always date_row_tv_timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
