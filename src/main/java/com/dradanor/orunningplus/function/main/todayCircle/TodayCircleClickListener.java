/*
 * Routes taps on the today page's cards, the pull-to-refresh gesture and picks from the
 * manual-detection list to their screens and actions. One instance is built per card with a kind
 * number, and onClick switches on it. Most kinds open DetailsActivity with a "TodayDataType" extra
 * and then post the fragment's selected date on EventBus under "TodayDate"; the rest open
 * dedicated activities, a dialog or a popup. Every branch reads what it needs from the held
 * fragment, such as the selected date, the current sport and the view binding, and the listener
 * keeps no state beyond kind and fragment.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionModelItem;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import android.widget.PopupWindow;

import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity;
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity;
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import logging.Logger2;
import app.resources.StringResources;

import java.util.List;
import com.dradanor.orunningplus.manager.DataManager;

public final class TodayCircleClickListener implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    // selects which item of the today page this listener handles
    public final int kind;
    /**
     * Shared by all three callbacks; every screen is started from this fragment or from its
     * activity.
     */
    public final TodayCircleFragment fragment;

    /**
     * kind should match one of the cases in onClick; any unmatched value, including -1, falls
     * through to the default branch.
     */
    public TodayCircleClickListener(TodayCircleFragment todayCircleFragment, int kind) {     
        this.kind = kind;               
        this.fragment = todayCircleFragment;                                         
    }

    /**
     * The listener of the manual-detection popup list and of pull-to-refresh; it serves no view
     * click.
     */
    public TodayCircleClickListener(TodayCircleFragment todayCircleFragment) {
        // Because of the -1, if this instance were ever set as a click listener, onClick would
        // take the default branch and open details type 9.
        this(todayCircleFragment, -1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, whose entries are cast to
        // ManualDetectionModelItem; an entry of another type would throw ClassCastException here.
        ManualDetectionModelItem manualDetectionModelItem = (ManualDetectionModelItem) adapter.getData().get(position);
        Logger2.log("当前选中  position " + position + "   manualDetectionModelItem " + manualDetectionModelItem + " ");
        Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
        // The item's ModelType is forwarded under the "ManualType" extra for
        // ManualDetectionActivity to read.
        intent.putExtra("ManualType", manualDetectionModelItem.ModelType);
        fragment.getMActivity().startActivity(intent);
        // The popup is closed after the detection screen is launched, and dismiss is called only
        // while it is still showing.
        PopupWindow popupWindow = fragment.getPopupWindow();
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The connection state reported by RealmUpdateManager is pushed into the fragment before
        // any data is reloaded.
        fragment.setConnectState(RealmUpdateManager.getInstance().isConnected());
        Logger2.log("启用刷新方法  下拉 ");
        // The refresh spinner ends on a fixed 2000 ms delay, not when the data query below
        // finishes.
        refreshLayout.finishRefresh(2000);
        // The query uses the fragment's selected date, which need not be the current day. The
        // presenter is then set to the same date, so both work on one day.
        RealmUpdateManager.getInstance().queryTodayData(fragment.getSelectedDate());
        Logger2.log("初始化首页数据 setDate ");
        fragment.getPresenter().setDate(fragment.getSelectedDate());
    }

    @Override
    public final void onClick(View view) {                                         
        int kind = this.kind;                   
        TodayCircleFragment fragment = this.fragment;                   
        final Intent intent;                   
        // Mapping of the detail kinds to TodayDataType: kind 2 sends 8, 3 sends 5, 6 sends 16, 7
        // sends 17, 9 sends 18, 10 sends 19, 14 sends 0, 15 sends 6, 16 sends 7, 17 sends 1, 18
        // sends 2, and any unlisted kind sends 9.
        switch (kind) {                   
            case 0:                   
                int unused = TodayCircleFragment.DEFAULT_VALUE;                   
                // Kind 0 only asks the fragment to show its permission dialog; nothing is launched
                // from here.
                fragment.todayPermissionDialog();                  
                return;                   
            case 1:                   
                int unused2 = TodayCircleFragment.DEFAULT_VALUE;                   
                Context requireContext = fragment.requireContext();                   
                // Kind 1 asks for confirmation before the app is shared. The cancel and OK buttons
                // are wired to TodayCircleDialogClickListener, which dismisses the dialog and, on
                // OK, starts sharing.
                final CommonDialog commonDialog = fragment.getDialog(requireContext, ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.leave_app_share_tip))
                        .setNegtive(ResourceUtils.getString(StringResources.picture_cancel)).setPositive(ResourceUtils.getString(StringResources.ok));                                 
                // The colours are applied before show(), so they are in place when the dialog
                // first appears.
                fragment.setDiologColor(commonDialog);                                
                commonDialog.setOnClickBottomListener(new TodayCircleDialogClickListener(commonDialog, fragment));
                commonDialog.show();                                              
                return;                   
            case 2:                   
                int unused3 = TodayCircleFragment.DEFAULT_VALUE;                   
                intent = new Intent(fragment.getActivity(), DetailsActivity.class);                                          
                intent.putExtra("TodayDataType", 8);                                      
                // In each detail kind the details screen is started first and the "TodayDate"
                // event, carrying the fragment's selected date, is posted right after it.
                fragment.startTo(intent);                                      
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.getSelectedDate()));                                       
                return;                   
            case 3:                   
                int unused4 = TodayCircleFragment.DEFAULT_VALUE;       
                String str = LogConfig.LINE_SEPARATOR;                   
                Logger2.log("temp item");                   
                intent = new Intent(fragment.getActivity(), DetailsActivity.class);                    
                intent.putExtra("TodayDataType", 5);                   
                fragment.startTo(intent);                   
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.getSelectedDate()));
                return;                   
            case 4:                   
                int unused5 = TodayCircleFragment.DEFAULT_VALUE;                   
                // Kinds 4, 5, 11 and 13 open their screens with no extras and post no event.
                fragment.startTo(new Intent(fragment.getActivity(), CalenderPhysiologyActivity.class));                   
                return;                   
            case 5:                   
                int unused6 = TodayCircleFragment.DEFAULT_VALUE;                   
                fragment.startActivity(new Intent(fragment.getActivity(), WeeklyNewspaperActivity.class));                  
                return;                   
            case 6:                   
                int unused7 = TodayCircleFragment.DEFAULT_VALUE;                   
                Intent intent2 = new Intent(fragment.getActivity(), DetailsActivity.class);                   
                intent2.putExtra("TodayDataType", 16);                   
                fragment.startTo(intent2);                   
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.getSelectedDate()));                   
                return;                   
            case 7:                   
                int unused8 = TodayCircleFragment.DEFAULT_VALUE;                   
                Intent intent3 = new Intent(fragment.getActivity(), DetailsActivity.class);                   
                intent3.putExtra("TodayDataType", 17);                   
                fragment.startTo(intent3);                   
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.getSelectedDate()));                                              
                return;                   
            case 8:                   
                int unused9 = TodayCircleFragment.DEFAULT_VALUE;                                      
                // Kind 8 opens the ECG screen first, then loads the ECG records for the selected
                // date. The list is posted under "ECG_DETAIL_DATA" only when it is non-empty, so a
                // day without records posts nothing.
                fragment.startTo(new Intent(fragment.getActivity(), EcgDetailsActivity.class));                   
                final List queryEcg = DataManager.queryEcg(fragment.getSelectedDate());                   
                if (!queryEcg.isEmpty()) {                   
                    EventBus.getDefault().post(new EventMessage("ECG_DETAIL_DATA", queryEcg));                   
                    return;                   
                }                   
                return;                   
            case 9:                   
                int unused10 = TodayCircleFragment.DEFAULT_VALUE;                   
                intent = new Intent(fragment.getActivity(), DetailsActivity.class);                                            
                intent.putExtra("TodayDataType", 18);                   
                fragment.startTo(intent);                   
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.getSelectedDate()));                   
                return;                   
            case 10:                   
                int unused11 = TodayCircleFragment.DEFAULT_VALUE;                 
                Intent intent4 = new Intent(fragment.getActivity(), DetailsActivity.class);                  
                intent4.putExtra("TodayDataType", 19);                   
                fragment.startTo(intent4);                   
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.getSelectedDate()));                   
                return;                       
            case 11:                   
                int unused12 = TodayCircleFragment.DEFAULT_VALUE;                   
                fragment.startTo(new Intent(fragment.getActivity(), TodayQuoteActivity.class));                   
                return;                   
            case 12:                   
                int unused13 = TodayCircleFragment.DEFAULT_VALUE;                   
                RelativeLayout toolbarLayout = fragment.getMBind().toolbarLayout;                   
                // Kind 12 shows the fragment's popup, handing it the toolbar layout taken from the
                // view binding.
                fragment.showPopupWindow(toolbarLayout);                   
                return;                   
            case 13:                   
                int unused14 = TodayCircleFragment.DEFAULT_VALUE;                                      
                fragment.startActivity(new Intent(fragment.getActivity(), TrajectoryPlanningActivity.class));                   
                return;                   
            case 14:                   
                int unused15 = TodayCircleFragment.DEFAULT_VALUE;                   
                Intent intent5 = new Intent(fragment.getActivity(), DetailsActivity.class);                   
                intent5.putExtra("TodayDataType", 0);                   
                fragment.startTo(intent5);                   
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.getSelectedDate()));                   
                return;                  
            case 15:                   
                int unused16 = TodayCircleFragment.DEFAULT_VALUE;                          
                Intent intent6 = new Intent(fragment.getActivity(), DetailsActivity.class);                    
                intent6.putExtra("TodayDataType", 6);                   
                fragment.startTo(intent6);                   
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.getSelectedDate()));                   
                return;                   
            case 16:                   
                int unused17 = TodayCircleFragment.DEFAULT_VALUE;                            
                Intent intent7 = new Intent(fragment.getActivity(), DetailsActivity.class);                    
                intent7.putExtra("TodayDataType", 7);                   
                fragment.startTo(intent7);                   
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.getSelectedDate()));                   
                return;                   
            case 17:                   
                int unused18 = TodayCircleFragment.DEFAULT_VALUE;                   
                Intent intent8 = new Intent(fragment.getActivity(), DetailsActivity.class);                    
                intent8.putExtra("TodayDataType", 1);                   
                fragment.startTo(intent8);                   
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.getSelectedDate()));                   
                return;                   
            case 18:                   
                int unused19 = TodayCircleFragment.DEFAULT_VALUE;                   
                Intent intent9 = new Intent(fragment.getActivity(), DetailsActivity.class);                    
                intent9.putExtra("TodayDataType", 2);                   
                fragment.startTo(intent9);                   
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.getSelectedDate()));                   
                return;                    
            case 19:                   
                int unused20 = TodayCircleFragment.DEFAULT_VALUE;                   
                // Kind 19 first checks the stored "device_ring" flag, which defaults to false.
                // When it is true, sport mode selection opens and the current sport is ignored.
                if (SharedPrefUtils.getBoolean("device_ring", false)) {                   
                    fragment.startTo(new Intent(fragment.getActivity(), SportSelectModelActivity.class));                   
                    return;                   
                }                   
                // Otherwise the fragment's current sport decides. A non-null model is posted under
                // "SPORT_DATE" before SportDetailsActivity starts, the reverse of the detail
                // kinds' order; a null model posts "sport_date_null" and opens nothing.
                final SportModel sportModel = fragment.currentSport;                   
                if (sportModel != null) {                   
                    Intent intent10 = new Intent(fragment.getActivity(), SportDetailsActivity.class);                   
                    EventBus.getDefault().post(new EventMessage("SPORT_DATE", sportModel));                   
                    fragment.startTo(intent10);                   
                    return;                   
                }                   
                EventBus.getDefault().post(new EventMessage("sport_date_null"));                   
                return;
            default:                   
                int unused21 = TodayCircleFragment.DEFAULT_VALUE;                   
                // The default branch serves -1 from the single-argument constructor and every
                // number outside 0 to 19, sending TodayDataType 9.
                Intent intent11 = new Intent(fragment.getActivity(), DetailsActivity.class);                               
                intent11.putExtra("TodayDataType", 9);                  
                fragment.startTo(intent11);                   
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.getSelectedDate()));                   
                return;                               
        }                  
    }         
}
