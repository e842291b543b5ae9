/*
 * Marker view contract whose only job is to receive a DialCustomPresenter through ValueCallback.
 */
package com.dradanor.orunningplus.function.dialSelect;

import com.dradanor.orunningplus.base.ValueCallback;

public interface DialSelectView extends ValueCallback<DialCustomPresenter> {
}
