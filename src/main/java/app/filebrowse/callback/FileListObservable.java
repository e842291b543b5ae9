/*
 * Carries one list to file-browse listeners in two ways. As a CallbackImpl it hands the list to a
 * FileObserver and picks the method by kind. As an ObservableOnSubscribe it emits that same list
 * once and then completes, so each subscriber gets exactly one item.
 */
package app.filebrowse.callback;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public final class FileListObservable implements CallbackImpl, ObservableOnSubscribe {
    /**
     * Both paths pass on this same reference.
     */
    public final List list;
    public final int kind;
    public FileListObservable(List list,int kind) {

        this.kind=kind;
        this.list = list;
    }

    @Override
    public void onCallback(Object baseObj) {
      // Kind 0 delivers received files, and every other value is treated as an SD card status
      // change. The cast fails with ClassCastException if the target is not a FileObserver.
      switch (kind)
      {
          case 0:
              ((FileObserver) baseObj).onFileReceiver(list);
              break;
          default:
              ((FileObserver) baseObj).onSdCardStatusChange(list);
      }

    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        List list = this.list;

        ObservableEmitter observer = (ObservableEmitter) emitter;

        observer.onNext(list);
        observer.onComplete();
    }
}
