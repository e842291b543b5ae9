// Stand-in for the JieLi file-browse SDK's CallbackImpl (the SDK is not served): the step the SDK
// runs on each registered observer when it notifies them.
package com.jieli.jl_filebrowse.tool;

public interface CallbackImpl {
    void onCallback(Object observer);
}
