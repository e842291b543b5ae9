/*
 * Chain of filters in which any filter with a parent defers both checks wholly to that parent.
 * Only the root consults SmartUtil with its own point, and it uses enabled only for isTouchable.
 */
package app.touch;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class TouchFilter {
   public TouchFilter parent;
   public PointF point;
   public boolean enabled = true;

   public boolean isClickable(View view) {
      TouchFilter parent = this.parent;
      return parent != null ? parent.isClickable(view) : SmartUtil.canRefresh(view, this.point);
   }

   public boolean isTouchable(View view) {
      TouchFilter parent = this.parent;
      return parent != null ? parent.isTouchable(view) : SmartUtil.canLoadMore(view, this.point, this.enabled);
   }
}
