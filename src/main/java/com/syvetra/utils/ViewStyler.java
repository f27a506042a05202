/*
 * Walks a view tree depth first: each TextView's text goes through the TextFormatter singleton,
 * and each ViewGroup is descended child by child. Any other view is left as it is.
 */
package com.syvetra.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Applies the product's branding to a view tree: each text gets its product placeholders filled. */
public class ViewStyler {

    public static void applyStyle(Context context, View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null) {
                String formatted = TextFormatter.getInstance().format(text.toString());
                // The comparison skips setText for texts the formatter leaves unchanged.
                if (!formatted.contentEquals(text)) {
                    textView.setText(formatted);
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyStyle(context, group.getChildAt(i));
            }
        }
    }
}
