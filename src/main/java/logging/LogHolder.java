/*
 * Holds one shared ConnectionLog and the volatile trees array, which starts empty until something
 * replaces it.
 */
package logging;

import java.util.ArrayList;

public abstract class LogHolder {
   public static final ConnectionLog instance = new ConnectionLog();
   public static volatile ConnectionLog[] trees;

   static {
      new ArrayList();
      trees = new ConnectionLog[0];
   }
}
