/*
 * Routes a click to one of eleven static DateSelectView handlers, chosen by the action number
 * fixed at construction. This lets one listener class serve several controls of the same
 * DateSelectView. The chosen handler receives the stored DateSelectView and the clicked View.
 */
package app.ui.date;

import android.view.View;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

public final class DateSelectClickListener implements View.OnClickListener {

    /**
     * Both fields are final, so an instance's routing cannot change after it is built.
     */
    public final int action;
    public final DateSelectView selectView;

    public DateSelectClickListener(DateSelectView selectView, int action) {
        this.action = action;
        this.selectView = selectView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DateSelectView selectView = this.selectView;
        // Numbers 0 to 9 each have their own handler; any other value, such as 10 or -1, goes to
        // onClickActionDefault.
        switch (action) {
            case 0:
                DateSelectView.onClickAction0(selectView, view);
                break;
            case 1:
                DateSelectView.onClickAction1(selectView, view);
                break;
            case 2:
                DateSelectView.onClickAction2(selectView, view);
                break;
            case 3:
                DateSelectView.onClickAction3(selectView, view);
                break;
            case 4:
                DateSelectView.onClickAction4(selectView, view);
                break;
            case 5:
                DateSelectView.onClickAction5(selectView, view);
                break;
            case 6:
                DateSelectView.onClickAction6(selectView, view);
                break;
            case 7:
                DateSelectView.onClickAction7(selectView, view);
                break;
            case 8:
                DateSelectView.onClickAction8(selectView, view);
                break;
            case 9:
                DateSelectView.onClickAction9(selectView, view);
                break;
            default:
                DateSelectView.onClickActionDefault(selectView, view);
                break;
        }
    }
}
