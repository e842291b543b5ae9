// Stand-in for the Jieli RCSP SDK (com.jieli.jl_rcsp, not served): result of one watch file-system operation.
package com.jieli.jl_rcsp.interfaces.watch;

import com.jieli.jl_rcsp.model.base.BaseError;

public interface OnWatchOpCallback<T> {
    void onSuccess(T result);

    void onFailed(BaseError error);
}
