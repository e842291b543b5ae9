// Stand-in for the Jieli RCSP SDK's BaseCallbackManager (com.jieli.jl_rcsp, not served): the base of
// the SDK's callback managers; only the event type its callback objects implement is here.
package com.jieli.jl_rcsp.tool.callback;

public class BaseCallbackManager<T> {

    /** One event, posted to one registered callback. */
    public interface CallbackImpl<T> {
        void onPost(T callback);
    }
}
