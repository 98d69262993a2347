/*
 * Binds each Ads_Model of the list handed to the constructor to an item_local_ads row: the name is
 * set at once, while the icon is fetched by Volley and set when its bitmap arrives on the main
 * thread. The adapter keeps the caller's list itself, and getItemCount reads its size on each
 * call.
 */
package com.ixnenix.maker.app.fancy.AdsClass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.ixnenix.maker.app.fancy.R;

import java.util.ArrayList;

/**
 * Shows the promoted apps, icon and name; a tap opens the app's store page. The context is the
 * application's, so the store intent starts in a new task.
 */
public class Local_Ads_Adapter extends RecyclerView.Adapter<Local_Ads_Adapter.Holder> {

    private final Context context;
    private final ArrayList<Ads_Model> ads_list;
    /** One queue for every adapter, made on the first bind and kept for the process. */
    private static RequestQueue mRequestQueue;

    public Local_Ads_Adapter(Context context, ArrayList<Ads_Model> ads_list) {
        this.context = context;
        this.ads_list = ads_list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_ads, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final Ads_Model model = ads_list.get(position);
        holder.name.setText(model.getPhoto_name());
        // Clearing the old drawable first keeps a recycled row from showing the previous app's
        // icon while the new request is pending.
        holder.icon.setImageDrawable(null);
        // The first adapter to bind supplies the context the queue is built with; later adapters
        // reuse that queue.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context);
        }
        // Zero max width and height let Volley decode the icon at full size, and with a null error
        // listener a failed icon leaves the row blank.
        mRequestQueue.add(new ImageRequest(model.getPhoto_icon(), new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                holder.icon.setImageBitmap(response);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, null));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + model.getPhoto_link()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ads_list.size();
    }

    /**
     * The two child views are found once per inflated row, so each bind reuses them.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ads_icon);
            name = itemView.findViewById(R.id.ads_name);
        }
    }
}
