package com.dradanor.orunningplus.function.weather

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.StringResources
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.CityListOutputBean
import com.dradanor.orunningplus.databinding.ActivityWeatherSelectBinding
import com.google.gson.Gson
import com.dradanor.orunningplus.view.CustomProgressDialog
import java.util.Locale

/**
 * The weather cities: the GPS city, the city whose weather goes to the watch, and the ones the
 * user searched for (WeatherSearchListener → presenter). A tap on a card sends its weather to the
 * watch (WeatherItemClickCallback), a swipe deletes it (RemoveWeatherItemAction).
 */
class WeatherSelectActivity : BaseActivity<ActivityWeatherSelectBinding>(), WeatherDataSource {

    private val presenter = WeatherSelectPresenter()

    fun getPresenter(): WeatherSelectPresenter = presenter

    /** With a Korean locale a typed city name is looked up by its Korean name first. */
    @JvmField
    val isKoreanLocale = Locale.getDefault().language == "ko"

    /** The bundled city list (citylistoutput.json); empty when the app ships none. */
    @JvmField
    val cityList: ArrayList<CityListOutputBean> = ArrayList()

    private fun loadCityList() {
        runCatching {
            val json = assets.open("citylistoutput.json").bufferedReader().use { it.readText() }
            Gson().fromJson(json, Array<CityListOutputBean>::class.java)?.let { cityList.addAll(it) }
        }
    }

    var weatherList: MutableList<NewWeatherDataModel> = ArrayList()

    lateinit var weatherAdapter: NewWeatherAdapter

    lateinit var dialog: CustomProgressDialog

    val requester: WeatherRepository
        get() = weatherAdapter.requester

    override fun getLayoutId(): Int = LayoutIds.activity_weather_select

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.settings_weather), true)
        dialog = CustomProgressDialog(this)
        weatherAdapter = NewWeatherAdapter(LayoutIds.item_weather, weatherList)
        weatherAdapter.progressDialog = dialog
        weatherAdapter.sendWeatherListener = WeatherItemClickCallback(this)
        weatherAdapter.onSwipeListener = WeatherItemClickCallback(this)
        weatherAdapter.onDeleteListener = RemoveWeatherItemAction(this)
        mBind.weatherRecycler.layoutManager = LinearLayoutManager(this)
        mBind.weatherRecycler.adapter = weatherAdapter
        mBind.citySearch.setOnQueryTextListener(WeatherSearchListener(this))
        presenter.view = this
    }

    override fun initData() {
        loadCityList()
        presenter.loadWeather()
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    /**
     * Shows the progress dialog while a search or refresh runs ([message] is what it waits for,
     * [cancelable] lets back close it); [autoDismiss] closes it after 10 s without an answer.
     */
    fun showAlert(message: String, cancelable: Boolean, icon: Int, autoDismiss: Boolean) {
        dialog.setCancelable(cancelable)
        if (!dialog.isShowing) dialog.show()
        if (autoDismiss) {
            weatherAdapter.mainHandler.removeCallbacks(weatherAdapter.refreshRunnable)
            weatherAdapter.mainHandler.postDelayed(weatherAdapter.refreshRunnable, 10_000L)
        }
    }

    override fun updateCityList(list: List<NewWeatherDataModel>) {
        runOnUiThread {
            weatherList = ArrayList(list)
            weatherAdapter.setNewData(weatherList)
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        weatherAdapter.mainHandler.removeCallbacks(weatherAdapter.refreshRunnable)
        if (dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }
}
