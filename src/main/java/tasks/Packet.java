package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The success callback of a Play services Task under the name the app's callbacks implement
 * (FunctionCallback): onSuccess receives the task's result.
 */
public interface Packet extends OnSuccessListener<Object> {
}
