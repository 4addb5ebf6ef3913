/*
 * Lists promotions with a title, a date and time, and an optional circular icon, and opens a
 * detail dialog when a row is tapped. The dialog shows the larger image, the title and the
 * description. Tapping its image stores the image address in SessionManager and starts
 * FullScreenImageActivity; the intent itself carries only an isMainActivity flag. Image paths from
 * the data are appended to one fixed host, both for the icon and for the dialog image.
 */
package app.vehicle.manage.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.PromotionInfoPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.FullScreenImageActivity;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Objects;

public class PromotionsAdapter extends RecyclerView.Adapter<PromotionsAdapter.ViewHolder> {
    /**
     * Held by reference and never changed here, so whoever edits it must call a notify method
     * afterwards.
     */
    private final ArrayList<PromotionInfoPojo> promotionsList;
    private final Context mContext;
    private final SessionManager mSessionManager;

    public PromotionsAdapter(Context mContext, ArrayList<PromotionInfoPojo> promotionsList) {
        this.mContext = mContext;
        this.promotionsList = promotionsList;
        mSessionManager = SessionManager.getInstance(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_row_promotion, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PromotionInfoPojo pojo = promotionsList.get(position);
        // For a null entry nothing is set, so a recycled holder keeps its previous text, icon and
        // listener.
        if (null != pojo) {
            holder.promotionText.setText(pojo.getTitle());

            // Date and time come from the same timestamp, formatted separately with a 12-hour
            // clock plus AM/PM marker, and joined by a newline so they stack on two lines.
            String date = CommonMethods.convertDate(pojo.getTimestamp(), "dd-MM-yyyy", false);
            String time = CommonMethods.convertDate(pojo.getTimestamp(), "hh:mm a", false);
            holder.promotionTime.setText(date + "\n" + time);


            // Visibility is set in both branches because holders are recycled; an icon hidden for
            // one row must be shown again for a later row that has an image.
            if (pojo.getImagePath() != null && !pojo.getImagePath().isEmpty()) {
                holder.promotionIcon.setVisibility(View.VISIBLE);
                // Memory caching is skipped, so each bind loads the image again; a failed load
                // shows ic_active instead.
                Glide.with(mContext)
                        .setDefaultRequestOptions(new RequestOptions()
                                .skipMemoryCache(true).fitCenter().circleCrop()
                                .error(R.drawable.ic_active))
                        .load("https://api-track.example/" + pojo.getImagePath())
                        .into(holder.promotionIcon);
            } else {
                holder.promotionIcon.setVisibility(View.GONE);
            }

            holder.mainLayout.setOnClickListener(view -> showPromotionAlertDialog(pojo));
        }

    }

    @Override
    public int getItemCount() {
        return promotionsList.size();
    }

    private void showPromotionAlertDialog(PromotionInfoPojo pojo) {
        Dialog dialogChat = new Dialog(mContext);
        // The transparent window background leaves only what the content layout draws visible.
        Objects.requireNonNull(dialogChat.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogChat.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogChat.setContentView(R.layout.dialog_promotion_new);
        // Back presses and taps outside do not close the dialog; only the dismiss button does.
        dialogChat.setCancelable(false);
        dialogChat.setCanceledOnTouchOutside(false);

        TextView promotionMessage = dialogChat.findViewById(R.id.text_promotionInfoMessage);
        TextView promotionTitle = dialogChat.findViewById(R.id.text_promotionInfoTitle);
        ImageView promotionImage = dialogChat.findViewById(R.id.img_promotionInfoImage);
        if (pojo.getImagePath() != null && !pojo.getImagePath().isEmpty()) {
            Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().skipMemoryCache(true)
                    .fitCenter().error(R.drawable.ic_image_placeholder))
                    .load("https://api-track.example/" + pojo.getImagePath())
                    .into(promotionImage);
        } else {
            promotionImage.setVisibility(View.GONE);
        }

        // Without a title the dialog keeps whatever text the layout defines.
        if (pojo.getTitle() != null && !pojo.getTitle().isEmpty()) {
            promotionTitle.setText(pojo.getTitle());
        }

        if (pojo.getDescription() == null || pojo.getDescription().equals("")) {
            promotionMessage.setVisibility(View.GONE);
        } else {
            promotionMessage.setText(pojo.getDescription());
        }

        // This listener is set even without an image path, but then the image view is gone and
        // cannot be tapped.
        promotionImage.setOnClickListener(view -> {
            {
                mSessionManager.saveSelectedImageString("https://api-track.example/" + pojo.getImagePath());
                Intent intent = new Intent(mContext, FullScreenImageActivity.class);
                intent.putExtra("isMainActivity", false);
                mContext.startActivity(intent);
            }
        });

        dialogChat.findViewById(R.id.btn_dismissPromotionInfo).setOnClickListener(view -> dialogChat.dismiss());


        dialogChat.show();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_notificationtext)
        TextView promotionText;
        @BindView(R.id.img_notificationType)
        AppCompatImageView promotionIcon;
        @BindView(R.id.text_notificationTime)
        TextView promotionTime;
        @BindView(R.id.layout_promotionsRowMain)
        LinearLayout mainLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
