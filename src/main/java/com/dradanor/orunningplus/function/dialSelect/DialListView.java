package com.dradanor.orunningplus.function.dialSelect;

import com.dradanor.orunningplus.base.ValueCallback;

import java.util.ArrayList;

public interface DialListView extends ValueCallback {

      void showDials(ArrayList dials);
      void showCustomDials(ArrayList customDials);

}
