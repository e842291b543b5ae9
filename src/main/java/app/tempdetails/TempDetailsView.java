/*
 * Marker view type for the temperature details screen, based on MvpView.
 */
package app.tempdetails;

import mvp.MvpView;

public interface TempDetailsView extends MvpView {

}
