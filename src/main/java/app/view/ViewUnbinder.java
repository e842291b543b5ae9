/*
 * Stoppable whose stop() casts binding.holder to ViewHolder and clears the click listener on that
 * holder's view.
 */
package app.view;

import views.ViewBinding;
import views.ViewHolder;

import device.link.Stoppable;

public final class ViewUnbinder implements Stoppable {
    public final ViewBinding binding;

    public ViewUnbinder(ViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void stop() {
        ((ViewHolder) binding.holder).view.setOnClickListener(null);
    }
}
