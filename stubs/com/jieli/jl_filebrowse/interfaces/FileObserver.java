// Stand-in for the JieLi file-browse SDK's FileObserver (the SDK is not served): told when the SDK
// starts reading the watch's file list, receives a page of it, stops or fails, sees the cards change,
// or ends a play request.
package com.jieli.jl_filebrowse.interfaces;

import java.util.List;

public interface FileObserver {
    void onFileReadStart();

    void onFileReceiver(List fileStructs);

    void onFileReadStop(boolean isEnd);

    void onFileReadFailed(int reason);

    void onSdCardStatusChange(List onlineCards);

    void OnFlayCallback(boolean success);
}
