package com.dradanor.orunningplus.function.dataMigration

import android.view.View

import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDataMigrationBinding
import com.dradanor.orunningplus.LayoutIds

import com.dradanor.orunningplus.realmUpdate.RealmMigrator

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
        // The check button's click handler is built here instead of going through onClick, so
        // onClick does nothing for it. It starts the copy of the older Realm data, which skips a
        // first run and a copy that is already done.
        mBind.checkButton.setOnClickListener { RealmMigrator().migrateRealmData() }

    }
    override fun initInfo() {
    }

    override fun onClick(view: View) {

    }
}
