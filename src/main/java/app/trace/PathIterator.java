package app.trace;

import app.profile.UserProfile;
import app.rx.EventSource;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

import freemarker.core._TemplateModelException;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelIterator;
import freemarker.template.TemplateSequenceModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Depending on its mode: chains stack trace filters, iterates over template
 * models, or tracks a path and renders it as a string.
 */
public final class PathIterator implements StackTraceFilter, TemplateModelIterator {

    public Object items;
    
    public Object indices ;
    
    public int count ;

  public PathIterator(EventSource index,PublishSubject data) {
     mode=1;
     items=index;
     count=188;
     this.indices=data;
  }

    public PathIterator(TemplateSequenceModel source,ArrayList list) {
        mode=2;
        this.indices=source;
        this.items=list;
        count=0;
    }

    public final int mode;

    /**
     * Creates an empty path with room for eight levels.
     */
    public PathIterator() {
      mode = 3;
      items = new Object[8];
      int indices[] = new int[8];
      for (int i = 0; i < indices.length; i++) indices[i] = -1;
      this.indices = indices;
      count = -1;
    }

    public PathIterator(StackTraceFilter[] filters) {
      this.mode = 0;
      this.items = filters;
      this.indices = new UserProfile(1024, 4, 0);
      this.count = 1024;
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] input) {
      // Check if the path is already short enough:
      if (input.length <= count) return input;

      StackTraceElement[] path = input;
      StackTraceFilter[] filters = (StackTraceFilter[]) this.items;
      int numFilters = filters.length;

      // Check if some of the given filters can shorten the path:
      for (int i = 0; i < numFilters; i++) {
        StackTraceFilter filter = filters[i];
        // See if we reached the max path length:
        if (path.length <= count) return path;
        else path = filter.filter(path);
      }

      // Fall back to the final trimmer if the path is still too long:
      if (path.length > count) {
        UserProfile hyphenator = (UserProfile) this.indices;
        path = hyphenator.filter(path);
      }
      return path;
    }

    /*
     * Path assembly
     */

    /** Returns the path of all entries up to the current depth. */
    public final String buildPath() {
      StringBuilder buf = new StringBuilder();
      buf.append("$");
      int count = this.count + 1;
      for (int i = 0; i < count; i++) {
        Object part = ((Object[]) items)[i];
        if (part instanceof SerialDescriptor) {
          SerialDescriptor descriptor = (SerialDescriptor) part;
          if (Objects.equals(descriptor.getKind(), StructureKind.LIST.INSTANCE)) {
            if (((int[]) indices)[i] != -1) {
              buf.append("[").append(((int[]) indices)[i]).append("]");
            }
          } else {
            if (((int[]) indices)[i] >= 0) {
              buf.append(".").append(descriptor.getElementName(((int[]) indices)[i]));
            }
          }
        } else {
          // any key other than the placeholder is written as a quoted name
          if (part != RealmUpdateManager.PATH_PLACEHOLDER) buf.append("['").append(part).append("']");
        }
      }
      return buf.toString();
    }

    /** Resizes the key and index storage to twice the current depth. */
    public final void grow() {
      final int newSize = count * 2;
      items = Arrays.copyOf((Object[]) items, newSize);
      indices = Arrays.copyOf((int[]) indices, newSize);
    
    }

    /*
     * Iterator methods.
     */

    @Override
    public final boolean hasNext() {
      return count < ((ArrayList<?>) items).size();
    }

    @Override
    public final TemplateModel next() {
      try {
        try {
          return (TemplateModel) ((ArrayList<?>) items).get(count++);
        } catch (IndexOutOfBoundsException e) {
          throw new _TemplateModelException(e, "There were no more matches");
        }
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    @Override
    public final String toString() {
      switch (mode) {
      case 3:
        return buildPath();
      default:
        return super.toString();
      }
    }

    /** Rethrows a checked exception that the method does not declare. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
}
