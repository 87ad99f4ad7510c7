/*
 * Lists DeviceType entries, showing each row's icon (loaded from the type's icon URL) and name,
 * and reports a tapped row through the ISelectDeviceOption callback. The ArrayAdapter base holds
 * the list; getView reuses or inflates a row, fills it from the item at that position and attaches
 * a click listener.
 */
package com.ixvoza.smartlife.onboarding.vsimproductselection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.data.ui.DeviceType;
import com.ixvoza.smartlife.images.GlideParameters;
import com.ixvoza.smartlife.images.ImagesService;

import java.util.List;

public class VSimSelectProductListViewAdapter extends ArrayAdapter<DeviceType> {

  private Context context;
  private ISelectDeviceOption callback;
  private ImagesService imagesService;

  public VSimSelectProductListViewAdapter(Context context, int resource, List<DeviceType> deviceTypeList, ISelectDeviceOption callback) {
    super(context, resource, deviceTypeList);
    this.context = context;
    this.callback = callback;
    imagesService = new ImagesService(context);
  }

  @Override
  public @NonNull View getView(int position, View convertView, @NonNull ViewGroup parent) {
    // If the item is null, a recycled row keeps its old image and text, because only a non-null
    // item rewrites them.
    View view = convertView;
    if (null == view) {
      view = LayoutInflater.from(getContext()).inflate(R.layout.powered_by_lite_device_option_cell, parent, false);
    }
    final DeviceType deviceType = getItem(position);

    if (null != deviceType) {
      final ImageView imageView = view.findViewById(R.id.powered_by_lite_device_iv_icon);
      final TextView textView = view.findViewById(R.id.powered_by_lite_device_tv_name);

      if (null != imageView) {
        GlideParameters params = GlideParameters.create(context, deviceType.getDeviceTypeIconUrl(), imageView);
        imagesService.requestImageLoad(params);
      }

      if (null != textView) {
        textView.setText(deviceType.getDeviceTypeName());
      }
    }

    // The listener is set on every call, even for a null item, so a recycled row reports the item
    // now at its position; for a null item the callback receives null.
    view.setOnClickListener(v -> callback.onDeviceOptionSelect(deviceType));

    return view;
  }

  public interface ISelectDeviceOption {
    void onDeviceOptionSelect(DeviceType deviceType);
  }
}
