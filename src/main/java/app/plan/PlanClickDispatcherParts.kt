package app.plan

import app.codec.MediaUtils
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import app.resources.StringResources
import logging.Logger2
import android.view.View
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity
import com.luck.picture.lib.adapter.PictureAlbumDirectoryAdapter
import com.luck.picture.lib.adapter.PictureWeChatPreviewGalleryAdapter
import com.luck.picture.lib.entity.LocalMediaFolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.CalendarEventHelper
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import org.greenrobot.eventbus.EventBus
import io.reactivex.internal.util.o_2
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import mediaload.ScheduleTask
import mediaload.TaskScheduler
import event.EventMessage
import selector.ActivityTask
import com.dradanor.orunningplus.R
import threading.TaskExecutor

/**
 * The two click branches that the compiled app had merged into PlanClickDispatcher from PictureSelector's
 * own adapters (mode 0: PictureAlbumDirectoryAdapter's folder click, mode 1: PictureWeChatPreviewGalleryAdapter's
 * item click). No app caller builds those modes; kept as they were, out of the build while the obfuscated
 * PictureSelector members they name do not resolve.
 */
class PlanClickDispatcherParts(
    val target: Any?,
    val payload: Any?,
    val position: Int,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (mode == 0) {
            val adapter = this.target as PictureAlbumDirectoryAdapter
            val folder = this.payload as LocalMediaFolder
            // When c is null the whole click is ignored, including the reset of f on the folders.
            val onItemClickListener = adapter.c
            if (onItemClickListener != null) {
                // Every folder's f is cleared before the clicked one is set, so after
                // notifyDataSetChanged the clicked folder is the only one with f true, provided it
                // is one of adapter.a's entries.
                val size = adapter.a.size
                for (i in 0 until size) {
                    (adapter.a[i] as LocalMediaFolder).f = false
                }
                folder.f = true
                adapter.notifyDataSetChanged()
                val hasImage = folder.h
                val bucketId = folder.a
                val folderName = folder.b
                val images = folder.i
                val activity = onItemClickListener as PictureSelectorActivity
                val pictureSelectionConfig = activity.a
                activity.F.b_3 = pictureSelectionConfig.P && hasImage
                activity.r.setText(folderName)
                // This reads the bucket shown before this click; view_tag is only overwritten at
                // the end of the branch, so the comparison below must stay ahead of that write.
                val currentBucketId = MediaUtils.toLongSafe(activity.r.getTag(R.id.view_tag))
                // Falls back to 0 when G.c(position) returns null.
                activity.r.setTag(
                    R.id.view_count_tag,
                    if (activity.G.c(position) != null) activity.G.c(position).d else 0
                )
                // In this mode a click on the bucket already shown changes nothing but the title
                // and the tags, then dismisses G.
                if (activity.a.u1) {
                    if (currentBucketId != bucketId) {
                        // The list, k and j of the folder being left are stored in that folder so
                        // they can be restored when it is picked again.
                        val recordPosition =
                            MediaUtils.toIntSafe(activity.r.getTag(R.id.view_index_tag))
                        val lastFolder = activity.G.c(recordPosition)
                        lastFolder.i = activity.F.getData()
                        // The pairing is crossed: folder j takes activity.k and folder k takes
                        // activity.j. The restore below reverses the same pairing, so both places
                        // must change together.
                        lastFolder.j = activity.k
                        lastFolder.k = activity.j
                        // The index tag is moved to the new folder before anything loads, so the
                        // next switch saves its state into this folder.
                        activity.r.setTag(R.id.view_index_tag, position)
                        val currentFolder = activity.G.c(position)
                        var switched = false
                        // Cached data is reused only when it is non-null and non-empty; an empty
                        // cache falls through to a fresh load from page 1.
                        if (currentFolder != null && currentFolder.i != null && currentFolder.i.size > 0) {
                            activity.F.b(currentFolder.i)
                            activity.k = currentFolder.j
                            activity.j = currentFolder.k
                            activity.D.smoothScrollToPosition(0)
                            switched = true
                        }
                        if (!switched) {
                            // The page is reset to 1 before S() and before currentPage reads
                            // activity.k, so the scheduled task always requests the first page.
                            activity.k = 1
                            activity.S()
                            val scheduler = TaskScheduler.getInstance(activity)
                            val currentPage = activity.k
                            val callback = ActivityTask(activity, 2)
                            val pageSize = scheduler.config.K0
                            // The load runs through TaskExecutor and reports back through
                            // ActivityTask(activity, 2).
                            TaskExecutor.execute(
                                ScheduleTask(
                                    scheduler,
                                    bucketId,
                                    pageSize,
                                    currentPage,
                                    pageSize,
                                    callback
                                )
                            )
                        }
                    }
                } else {
                    // Without u1, the folder's own image list i is shown directly and no paging
                    // state is kept.
                    activity.F.b(images)
                    activity.D.smoothScrollToPosition(0)
                }
                // Written last so the next click compares against this bucket.
                activity.r.setTag(R.id.view_tag, bucketId)
                activity.G.dismiss()
            }
        } else if (mode == 1) {
            val adapter = this.target as PictureWeChatPreviewGalleryAdapter
            val holder = this.payload as PreviewViewHolder
            val onItemClickListener2 = adapter.c
            // getAdapterPosition() is RecyclerView.NO_POSITION (-1) while the holder is detached
            // or its position is pending, and the click is dropped in that case.
            if (onItemClickListener2 != null && holder.getAdapterPosition() >= 0) {
                val adapterPosition = holder.getAdapterPosition()
                val localMedia = adapter.a(position)
                val previewActivity = onItemClickListener2.target
                val pictureActivity = previewActivity as PictureSelectorPreviewWeChatStyleActivity
                val pictureSelectorPreviewWeChatStyleActivity = pictureActivity
                val viewPager2 = pictureSelectorPreviewWeChatStyleActivity.u
                if (viewPager2 != null && localMedia != null) {
                    if (pictureActivity.l0(localMedia.u, pictureActivity.K)) {
                        // When x is false the target page comes from localMedia.k, minus one when
                        // J is true (k = 3 gives page 2). Otherwise the holder's adapter position
                        // is used.
                        viewPager2.setCurrentItem(
                            if (!pictureActivity.x) {
                                if (pictureActivity.J) localMedia.k - 1 else localMedia.k
                            } else {
                                adapterPosition
                            }
                        )
                    }
                }
            }
        }
    }
}
