package e.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in under its short name for an image-preview library that no registry serves: shows one
 * image full screen in a plain Dialog.
 */
public class a {
    private Context context;
    private String image;
    private boolean closeOnTap;
    private boolean fullScreen;
    private boolean cancelable;
    private boolean fitCenter;

    public static a m() {
        return new a();
    }

    public a K(Context context) {
        this.context = context;
        return this;
    }

    /** The image's uri. */
    public a N(String image) {
        this.image = image;
        return this;
    }

    /** A tap on the image closes the preview. */
    public a O(boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
        return this;
    }

    /** Full screen, no status bar. */
    public a P(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /** The back key closes the preview. */
    public a M(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** The whole image fits the screen (else it is centred at its own size). */
    public a L(boolean fitCenter) {
        this.fitCenter = fitCenter;
        return this;
    }

    /** Shows the preview. */
    public Dialog Q() {
        Dialog dialog = new Dialog(context, fullScreen ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        ImageView view = new ImageView(context);
        view.setBackgroundColor(Color.BLACK);
        view.setScaleType(fitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER);
        view.setImageURI(Uri.parse(image));
        view.setContentDescription(image);
        if (closeOnTap) view.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(cancelable);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
