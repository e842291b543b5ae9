/*
 * View contract that receives the locally stored dials and the prefab custom dials as lists. Its
 * DialSelectRouter arrives as the ValueCallback value.
 */
package com.dradanor.orunningplus.function.dialSelect;

import com.dradanor.db.model.LocalDialModel;
import com.dradanor.db.model.PrefabDialModel;
import com.dradanor.orunningplus.base.ValueCallback;

import java.util.ArrayList;

public interface DialListView extends ValueCallback<DialSelectRouter> {

      void showDials(ArrayList<LocalDialModel> dials);
      void showCustomDials(ArrayList<PrefabDialModel> customDials);

      /** The presenter introduces itself; the same as onValue. */
      default void setPresenter(DialSelectRouter presenter) {
          onValue(presenter);
      }

}
