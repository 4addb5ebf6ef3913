/*
 * Feeds a list of image URL strings to Glide, one page per URL, and shows the same placeholder
 * drawable while a page loads and when a load fails. When the list is null, getItemCount reports
 * zero, so onBindViewHolder is never called and the null list is never indexed.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;
import app.vehicle.manage.databinding.ItemMarkerImageBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The photos of one marker, one zoomable image per page, loaded from their URLs.
 */
public class MarkerImagesAdapter extends RecyclerView.Adapter<MarkerImagesAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<String> imageUrlList;

    public MarkerImagesAdapter(Context mContext, ArrayList<String> imageUrlList) {
        this.mContext = mContext;
        this.imageUrlList = imageUrlList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMarkerImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide ties the request to mContext's lifecycle. Loading into a reused view cancels that
        // view's earlier request, so a page does not show a previous page's image.
        Glide.with(mContext)
                .load(imageUrlList.get(position))
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder)
                .into(holder.binding.imgMarkerImageList);
    }

    @Override
    public int getItemCount() {
        // A marker saved without photos has no list.
        return imageUrlList == null ? 0 : imageUrlList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMarkerImageBinding binding;

        ViewHolder(ItemMarkerImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
