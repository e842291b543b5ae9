/*
 * items is a new ArrayList for every mode except 2, which leaves it null.
 */
package di;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
   public List items;

   public ListHolder(int mode) {
      if (mode != 2) {
         this.items = new ArrayList();
         return;
      }
   }
}
