package com.dradanor.orunningplus.function.dataMigration

import android.view.View

import com.google.android.material.datepicker.d
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDataMigrationBinding
import com.dradanor.orunningplus.LayoutIds

import app.callback.PictureSelectorBuilder

import app.presenter.ContextView
import app.presenter.ContextPresenter

/**
 * Screen whose layout is activity_data_migration; its only active setup happens in initView.
 */
class DataMigrationActivity : BaseActivity<ActivityDataMigrationBinding>(), ContextView {
    private var presenter: ContextPresenter? = null
    override fun getLayoutId(): Int {
        return LayoutIds.activity_data_migration
    }

    override fun initData() {

    }

    override fun initView() {
        // The presenter gets this activity as its view before any click can reach it.
        presenter = ContextPresenter()
        presenter?.view = this
        PictureSelectorBuilder(6)
        // The check button's click handler is built here instead of going through onClick, so
        // onClick does nothing for it.
        mBind.checkButton.setOnClickListener(d(this, 10))

    }
    override fun initInfo() {
    }

    override fun onClick(view: View) {

    }
}
