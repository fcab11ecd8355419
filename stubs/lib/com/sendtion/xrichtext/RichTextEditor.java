// Stand-in for XRichText's RichTextEditor (com.sendtion.xrichtext), not served: text blocks and
// pictures in order; a picture is tapped to view it and long-pressed to remove it.
package com.sendtion.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RichTextEditor extends LinearLayout {

    public interface OnRtImageDeleteListener {
        void onRtImageDelete(String imagePath);
    }

    public interface OnRtImageClickListener {
        void onRtImageClick(View view, String imagePath);
    }

    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    private OnRtImageDeleteListener deleteListener;
    private OnRtImageClickListener clickListener;

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(new EditText(context));
    }

    public void setOnRtImageDeleteListener(OnRtImageDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnRtImageClickListener(OnRtImageClickListener listener) {
        this.clickListener = listener;
    }

    public void insertImage(final String imagePath) {
        final ImageView image = new ImageView(getContext());
        image.setTag(imagePath);
        image.setAdjustViewBounds(true);
        Glide.with(getContext()).load(imagePath).into(image);
        image.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onRtImageClick(v, imagePath);
            }
        });
        // A long press removes the picture in this stub, and the text blocks on either side of it
        // stay separate.
        image.setOnLongClickListener(v -> {
            removeView(image);
            if (deleteListener != null) {
                deleteListener.onRtImageDelete(imagePath);
            }
            return true;
        });
        addView(image);
        addView(new EditText(getContext()));
    }

    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (text.isEmpty()) {
                    continue;
                }
                data.inputStr = text;
            } else {
                data.imagePath = (String) child.getTag();
            }
            list.add(data);
        }
        return list;
    }
}
