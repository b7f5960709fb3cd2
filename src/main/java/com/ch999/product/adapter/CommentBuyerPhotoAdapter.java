/*
 * Shows a horizontal strip of buyer-uploaded media thumbnails, one cell per entry of the files
 * list, and opens a full-screen picture viewer when a cell is tapped. The constructor copies each
 * file's image URL into imageUrls, which sets the item count, while binding reads the same
 * positions from files, so the two lists stay index-aligned. Binding first sets the cell width
 * from the screen width. It then posts a second pass that makes the photo square once the cell has
 * been measured. Type 2 entries get a play icon and a duration badge; all other entries hide both.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.FilesBean;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.view.SearchPictureActivity;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentBuyerPhotoAdapter extends RecyclerView.Adapter<CommentBuyerPhotoAdapter.ItemHolder> {

    class ItemHolder extends RecyclerView.ViewHolder {
        RCImageView photo;
        ImageView playIcon;
        TextView durationText;

        public ItemHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.img);
            playIcon = itemView.findViewById(R.id.iv_play);
            durationText = itemView.findViewById(R.id.tv_play_time);
        }
    }

    /**
     * The full comment list handed unchanged to the preview screen; it plays no part in counting
     * or binding cells.
     */
    List<CommentDataListBean> commentList;

    private Context context;
    private List<String> imageUrls;
    private List<FilesBean> files;

    /**
     * Base spacing of 4dp, converted to pixels once in the constructor; the cells at either end
     * use double this value.
     */
    private final int padding;

    /**
     * The pictures list must be non-null because it is iterated at once; an empty list gives an
     * adapter with zero items.
     */
    public CommentBuyerPhotoAdapter(Context context, List<FilesBean> pictures,
                                    List<CommentDataListBean> commentList) {
        this.context = context;
        this.commentList = commentList;
        this.files = pictures;
        imageUrls = new ArrayList<>();
        for (FilesBean bean : pictures) {
            imageUrls.add(bean.getImage());
        }
        padding = DensityUtils.dp(this.context, 4.0F);
    }

    /**
     * Must run after the item view is laid out, because it reads itemView.getWidth(); run earlier,
     * the width would be 0 and the photo would collapse. The first cell gets 8dp of left padding,
     * the last cell gets 8dp on the right, and every other cell gets 4dp on the right; with three
     * items the right paddings are 4, 4 and 8dp. The photo is then sized to a square of the cell's
     * measured width.
     */
    private void applyItemLayout(ItemHolder holder, int position) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.photo.getLayoutParams();
        holder.itemView.setPadding(position == 0 ? padding * 2 : 0, 0, position >= getItemCount() - 1 ? padding * 2 : padding, 0);
        params.height = holder.itemView.getWidth();
        params.width = holder.itemView.getWidth();
        holder.photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.photo.setLayoutParams(params);
    }

    /**
     * Passes the whole comment list together with the tapped index, so the viewer receives every
     * comment and chooses its starting item from the index; the list object must be Serializable
     * at runtime for the cast to succeed.
     */
    private void openPhotoPreview(int position, View v) {
        Intent intent = new Intent(context, SearchPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_COMMENT_LIST", (Serializable) commentList);
        bundle.putInt("COMMENT_POSITION", position);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Counts URLs rather than files; the two are the same length because the constructor
        // builds one URL per file.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Each cell is one third of the screen width minus 20dp; on a 1080px screen at density 3
        // that is 360 - 60 = 300px.
        holder.itemView.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels / 3 - DensityUtils.dp(context, 20.0F);
        // Deferred with post so that applyItemLayout sees the measured width; the position used is
        // the one captured at this bind.
        holder.itemView.post(() -> applyItemLayout(holder, position));

        // An empty image URL shows the default logo directly instead of starting a network load.
        if (StringUtils2.isEmpty(files.get(position).getImage())) {
            ImageLoaderHelper.loadResource(R.mipmap.default_log, holder.photo);
        } else {
            ImageLoaderHelper.loadResizedWithErrorPlaceholder(files.get(position).getImage(), R.mipmap.default_log, 300, holder.photo);
        }

        if(files.get(position).getType() == 2){
            // Durations of one second or more are floored to whole seconds, so 12.7 shows as
            // "12秒". Values between 0 and 1 are formatted by normalizePrice, and zero or negative
            // values hide the badge.
            if(files.get(position).getDuration() >= 1){
                holder.durationText.setText((int) Math.floor(files.get(position).getDuration()) + "秒");
                holder.durationText.setVisibility(View.VISIBLE);
            }else if(files.get(position).getDuration() > 0 && files.get(position).getDuration() < 1){
                holder.durationText.setText(PririlixCommonUtils.normalizePrice(String.valueOf(files.get(position).getDuration())) + "秒");
                holder.durationText.setVisibility(View.VISIBLE);
            }else {
                holder.durationText.setVisibility(View.GONE);
            }
            holder.playIcon.setVisibility(View.VISIBLE);
            // The badge background is rebuilt on every bind with an 8dp corner radius.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(DensityUtils.dp(context, 8.0F));
            gradientDrawable.setColor(Color.parseColor("#80000000"));
            holder.durationText.setBackground(gradientDrawable);
        }else {
            holder.playIcon.setVisibility(View.GONE);
            holder.durationText.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so a recycled view opens the preview at its
        // current position.
        holder.itemView.setOnClickListener(v -> openPhotoPreview(position, v));
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the root view gets layout params of the
        // parent's type, whose width onBindViewHolder then changes.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_buyer_imageview, parent, false));
    }
}
