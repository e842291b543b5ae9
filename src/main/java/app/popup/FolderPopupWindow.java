/*
 * Drop-down window that lists local media folders in a RecyclerView, styled from the shared
 * PictureConfigHolder.config. The constructor picks the arrow icons and works out a height cap of
 * 60% of the screen below the status bar. updateFolders binds the data and applies that cap only
 * to long lists. showAsDropDown and dismiss keep the arrow icon and the rootViewBg backdrop in
 * step with the window: an up arrow and a delayed fade-in on show, a down arrow and a quick
 * fade-out on dismiss.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.adapter.PictureAlbumDirectoryAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import app.codec.Rgb565Codec;
import app.codec.MediaUtils;

import app.callback.DeviceFeatures;
import com.luck.picture.lib.tools.AttrsUtils;
import app.picture.config.PictureConfigHolder;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 文件夹选择弹窗
 */
public final class FolderPopupWindow extends PopupWindow {

    public  PictureAlbumDirectoryAdapter adapter;
    public  RecyclerView folderList;
    /**
     * Pixel cap for the list, computed once. For example, a 2000 px screen with an 80 px status
     * bar gives (2000 − 80) × 0.6 = 1152 px.
     */
    public final int maxHeight;
    /**
     * Holds the config's chooseMode, which is handed to the adapter on every updateFolders call.
     */
    public final int itemHeight;
    /**
     * True only while super.dismiss runs, so a dismiss call made during it returns at once.
     */
    public boolean dismissing = false;
    public final Drawable upArrow;
    public final Drawable downArrow;

    /**
     * Not assigned in this class. It must be set before showAsDropDown or dismiss, because both
     * change its image.
     */
    public ImageView arrowView;
    /**
     * A tap on this backdrop closes the window, and its alpha is animated on show and dismiss.
     */
    public View backgroundView;

    /**
     * The context must be an Activity, because it is cast to read the display metrics.
     */
    public FolderPopupWindow(Context context) {
        PictureWindowAnimationStyle windowAnimationStyle = PictureSelectionConfig.windowAnimationStyle;
        this.itemHeight = PictureConfigHolder.config.chooseMode;

        View contentView = LayoutInflater.from(context).inflate(R.layout.picture_window_folder, null);
        this.setContentView(contentView);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so the window is full width and
        // its height follows the content.
        this.setWidth(-1);
        this.setHeight(-2);
        this.setAnimationStyle(R.style.PictureThemeWindowStyle);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        PictureSelectionConfig config = PictureConfigHolder.config;
        // This variable is reused for three resource ids in turn: the up arrow override, the down
        // arrow override, then the status bar height dimen.
        int recyclerArrowUpDrawable;
        // When isWeChatStyle is set, a fixed arrow pair is used. Otherwise a non-zero config
        // resource id wins, and 0 falls back to the theme attribute or the library default
        // drawable.
        if (config.isWeChatStyle) {
            this.upArrow = ContextCompat.getDrawable(context, R.drawable.picture_icon_wechat_up);
            this.downArrow = ContextCompat.getDrawable(context, R.drawable.picture_icon_wechat_down);
        } else {
            recyclerArrowUpDrawable = config.upResId;
            if (recyclerArrowUpDrawable != 0) {
                this.upArrow = ContextCompat.getDrawable(context, recyclerArrowUpDrawable);
            } else {
                this.upArrow = AttrsUtils.getTypeValueDrawable(context,R.attr.picture_arrow_up_icon, R.drawable.picture_icon_arrow_up);
            }

            recyclerArrowUpDrawable = config.downResId;
            if (recyclerArrowUpDrawable != 0) {
                this.downArrow = ContextCompat.getDrawable(context, recyclerArrowUpDrawable);
            } else {
                this.downArrow = AttrsUtils.getTypeValueDrawable(context,R.attr.picture_arrow_down_icon, R.drawable.picture_icon_arrow_down);
            }
        }

        DisplayMetrics dm = new DisplayMetrics();

        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int statusBar = 0;

        // getIdentifier returns 0 when the platform has no such dimen. The 25 dp fallback below
        // also covers a dimen that resolves to 0 px.
        recyclerArrowUpDrawable = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (recyclerArrowUpDrawable > 0) {
            statusBar = context.getResources().getDimensionPixelSize(recyclerArrowUpDrawable);
        }

        if (statusBar == 0) {
            statusBar = Rgb565Codec.dpToPx(context, 25.0F);
        }

        // the folder list may take at most 60% of the screen below the status bar
        this.maxHeight = (int)((screenHeight - statusBar) * 0.6);

        this.backgroundView = contentView.findViewById(R.id.rootViewBg);
        this.adapter = new PictureAlbumDirectoryAdapter(config);
        this.folderList = (RecyclerView) contentView.findViewById(R.id.folder_list);
        this.folderList.setLayoutManager(new LinearLayoutManager(context));
        this.folderList.setAdapter(this.adapter);
        contentView.findViewById(R.id.rootView);
        this.backgroundView.setOnClickListener(this::onBackgroundClick);

    }

    private void onBackgroundClick(View v) {
        this.dismiss();
    }

    private void onRootViewClick(View v) {
        this.dismiss();
    }

    public void updateFolders(List<LocalMediaFolder> folders) {
        this.adapter.setChooseMode(this.itemHeight);
        // A null list is bound as an empty list, so the adapter never receives null.
        this.adapter.bindFolderData(folders == null ? new ArrayList() : folders);
        this.adapter.notifyDataSetChanged();
        ViewGroup.LayoutParams lp = this.folderList.getLayoutParams();
        // Up to 8 folders the list wraps its content, and from 9 on it is held at maxHeight. For
        // example, 8 folders → wrap content, 9 → 1152 px in the case above.
        lp.height = folders != null && folders.size() > 8 ? this.maxHeight : -2;
    }

    public LocalMediaFolder getFolder(int position) {
        // Returns null instead of throwing when the list is empty or position is at or past the
        // end.
        return this.adapter.getFolderData().size() > 0 && position < this.adapter.getFolderData().size() ? (LocalMediaFolder)this.adapter.getFolderData().get(position) : null;
    }

    public List<LocalMediaFolder> getFolders() {
        return this.adapter.getFolderData();
    }

    public void dismiss() {
        if (this.dismissing) {
            return;
        }

        this.backgroundView.animate().alpha(0.0F).setDuration(50L).start();
        this.arrowView.setImageDrawable(this.downArrow);
        MediaUtils.rotateImageView(this.arrowView);
        // The flag is raised only around super.dismiss and cleared right after, so later dismiss
        // calls work normally.
        this.dismissing = true;
        super.dismiss();
        this.dismissing = false;
    }

    public void showAsDropDown(View anchor) {
        try {
            // The window is shown first; if that throws, the arrow and backdrop are left untouched
            // and the error is logged.
            super.showAsDropDown(anchor);
            // Also cleared here in case an exception from super.dismiss left it true.
            this.dismissing = false;
            this.arrowView.setImageDrawable(this.upArrow);
            MediaUtils.rotateImageView(this.arrowView);
            // The backdrop waits 250 ms, then fades in over 250 ms, while dismiss fades it out in
            // 50 ms.
            this.backgroundView.animate().alpha(1.0F).setDuration(250L).setStartDelay(250L).start();
        } catch (Exception e) {
       DeviceFeatures.logError(e,new StringBuilder("error"),"TAG");

        }

    }
}
