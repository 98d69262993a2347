package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Queue;

/** Stand-in for the StartApp SDK (see README): one native ad. */
public class NativeAdDetails {

    /** The ads a test has stocked: each load takes up to the number it asks for. */
    public static final Queue<NativeAdDetails> stock = new ArrayDeque<>();

    private final String title;
    private final Float rating;
    private final Bitmap image;
    private final Bitmap secondaryImage;

    public NativeAdDetails(String title, Float rating, Bitmap image, Bitmap secondaryImage) {
        this.title = title;
        this.rating = rating;
        this.image = image;
        this.secondaryImage = secondaryImage;
    }

    public String getTitle() {
        return title;
    }

    public Float getRating() {
        return rating;
    }

    public Bitmap getImageBitmap() {
        return image;
    }

    public Bitmap getSecondaryImageBitmap() {
        return secondaryImage;
    }

    public void registerViewForInteraction(View view) {
    }
}
