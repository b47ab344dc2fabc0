/*
 * Connects to the BLE device passed in the intent, subscribes to its notifications, polls it with
 * fixed command frames on a handler chain, and parses the reply text into DataInfo for four tab
 * fragments. initData calls connect. A successful connection picks the service and characteristic
 * UUIDs, then initNotify feeds each notification to parsingData and startTimer begins the write
 * loop. parsingData joins fragments into one packet between a ':' start and a '~' end, then
 * dispatches on its length and prefix. The prefix also sets agreementTag, which decides the
 * command the chain sends next. Only the tab whose index is in position gets each refresh, and tab
 * clicks and page swipes keep that index and the ViewPager in step.
 */
package com.bluetooth.q1zapp.ui

import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.bluetooth.q1zapp.MainActivity
import com.bluetooth.q1zapp.R
import com.bluetooth.q1zapp.base.BaseActivity
import com.bluetooth.q1zapp.bean.DataInfo
import com.bluetooth.q1zapp.comm.Observer
import com.bluetooth.q1zapp.comm.ObserverManager
import com.bluetooth.q1zapp.databinding.ActivityConnectSuccessBinding
import com.bluetooth.q1zapp.databinding.ItemDialogFindAccountBinding
import com.bluetooth.q1zapp.ext.showToast
import com.bluetooth.q1zapp.ui.fragment.AlarmTab3Fragment
import com.bluetooth.q1zapp.ui.fragment.CycleTab2Fragment
import com.bluetooth.q1zapp.ui.fragment.InfoTab4Fragment
import com.bluetooth.q1zapp.ui.fragment.VoltageTab1Fragment
import com.bluetooth.q1zapp.utils.CommonHandler
import com.bluetooth.q1zapp.wigdet.CustomDialog
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.gyf.immersionbar.ImmersionBar
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import java.io.UnsupportedEncodingException
import java.util.Locale

/**
 * 该页面用于 连接成功跳转, 完成数据的传递与解析
 */
class ConnectSuccessActivity : BaseActivity(), ViewPager.OnPageChangeListener, Observer {
    private val binding: ActivityConnectSuccessBinding by ActivityViewBinding(ActivityConnectSuccessBinding::class.java, this)
    private lateinit var voltageTab1Fragment: VoltageTab1Fragment
    private lateinit var cycleTab2Fragment: CycleTab2Fragment
    private lateinit var alarmTab3Fragment: AlarmTab3Fragment
    private lateinit var infoTab4Fragment: InfoTab4Fragment
    /**
     * The device from the intent; every connect, notify and write call targets it, and initData
     * closes the screen when it is missing.
     */
    private var bleDevice: BleDevice? = null
    /**
     * Set by parsingData from the packet prefix; initWriteOne and initWriteTwo read it to choose
     * the next handler message.
     */
    var agreementTag = 0 //协议tag：0 默认，1 为 :0082 协议，2 为 :0154 协议
    /**
     * Tab header selected last, so onClick can clear its state when another tab is picked.
     */
    private var selView: View? = null
    /**
     * Collects the notification fragments of one packet; stays null until a fragment beginning
     * with ':' arrives.
     */
    private var stringBuffer: StringBuffer? = null
    /**
     * Index of the tab shown; refreshFragment pushes new data only to this tab.
     */
    private var position: Int = 0
    /**
     * All three are set on every successful connection, either for the FFF0 service or to a fixed
     * fallback set.
     */
    private var serviceUuid: String? = null   //服务UUId
    private var notifyUuid: String? = null    //读取 UUId
    private var writeUuid: String? = null     //发送 UUId
    /**
     * Set by refreshFragment once a full :0082 or :0154 packet is parsed; the 30-character packet
     * does not set it.
     */
    var isHaveData = false          //是否获取到数据
    override fun getLayoutId() = R.layout.activity_connect_success

    override fun initView() {
        ImmersionBar.with(this).statusBarView(binding.view).statusBarDarkFont(true).init()
    }

    /**
     * 初始化 蓝牙设备 获取数据
     */
    private fun connect(bleDevice: BleDevice?) {
        // A new callback object is built on every call, including the reconnect made from
        // onDisConnected.
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {}
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                LogUtils.e("onConnectFail==$exception")
                // isFirstConnect stays true only until a connection first succeeds, so a failure
                // before then closes the screen, while a later failure is broadcast through
                // ObserverManager.
                if (isFirstConnect) {
                    showToast(getString(R.string.connect_fail))
                    finish()
                } else {
                    showToast(getString(R.string.disconnected))
                    ObserverManager.getInstance().notifyObserver(bleDevice)
                }
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice, gatt: BluetoothGatt, status: Int
            ) {
                LogUtils.e("connect", "onConnectSuccess==$status")
                if (isFirstConnect) {
                    showToast(getString(R.string.ConnectionSuccessful))
                    // Registered only on the first success, so later reconnects do not add this
                    // activity again.
                    ObserverManager.getInstance().addObserver(this@ConnectSuccessActivity)
                    isFirstConnect = false
                }
                val bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice)
                val services = bluetoothGatt.services
                // A reconnect looks for FFF0 again, so the service found before is not kept.
                serviceUuid = null
                if (services != null && services.isNotEmpty()) {
                    for (service in services) {
                        // Both sides are lowercased with the default locale, so the match ignores
                        // the case the platform uses.
                        if (service.uuid.toString().lowercase(Locale.getDefault()) == "0000FFF0-0000-1000-8000-00805F9B34FB".lowercase(Locale.getDefault())) {
                            serviceUuid = service.uuid.toString()
                            break
                        }
                    }
                }

                // When no FFF0 service is found, a fixed alternative set of UUIDs is used without
                // checking it against the service list.
                if (serviceUuid == null) {

                    serviceUuid = "6e40fff0-b5a3-f393-e0a9-e50e24dcca9e"
                    writeUuid = "6e40fff2-b5a3-f393-e0a9-e50e24dcca9e"
                    notifyUuid = "6e40fff1-b5a3-f393-e0a9-e50e24dcca9e"
                } else {
                    // With FFF0, writes and notifications use the same characteristic.
                    writeUuid = "0000FFF6-0000-1000-8000-00805F9B34FB"
                    notifyUuid = "0000FFF6-0000-1000-8000-00805F9B34FB"
                }
                // The notify request is made first; startTimer then sends the first write only
                // after 500 ms.
                initNotify()     //读取蓝牙传递的数据（通知方式
                startTimer()//开启计时器 执行指令
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                LogUtils.e("connect", "onDisConnected==$isActiveDisConnected")
                // An active disconnect is reported to observers, while a passive drop triggers a
                // reconnect to the same device.
                if (isActiveDisConnected) {
                    showToast(getString(R.string.disconnected))
                    ObserverManager.getInstance().notifyObserver(bleDevice)
                } else {
                    connect(bleDevice)
                }
            }
        })

    }

    private fun initNotify() {
        // Uses the UUIDs chosen in onConnectSuccess, so it must run after they are set.
        BleManager.getInstance().notify(
            bleDevice, serviceUuid, notifyUuid, object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                }

                override fun onNotifyFailure(exception: BleException) {
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    //读取数据
                    try {
                        // Each notification is decoded as UTF-8 text and handed to parsingData,
                        // which may receive only part of a packet.
                        parsingData(String(data, Charsets.UTF_8))
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
            })

    }


    /**
     * 解析数据
     * @param str
     */
    fun parsingData(str: String?) {
        if (str.isNullOrEmpty()) return
        if (str.startsWith(":")) {  //首字符为 : 时开始新的数据包，否则拼接到当前包
            stringBuffer = StringBuffer()
        }
        // A fragment arriving before any ':' start is dropped.
        if (stringBuffer == null) return
        stringBuffer!!.append(str)
        // A '~' marks the end of a packet. The buffer is not cleared here, so only the next ':'
        // fragment starts a new one.
        if (str.contains("~")) {
            // A 30-character packet carries a four-digit hex energy value at characters 23 to 26.
            if (stringBuffer.toString().length ==30) {
                val s = stringBuffer.toString().substring(23,27)
                // Text that is not hex ends parsing without changing anything.
                val energy = s.toLongOrNull(16) ?: return
                DataInfo.EnergyDesign = s
                // The value is divided by 10 and doubled: for example "01F4" is 500, giving 500 /
                // 10.0 * 2 = "100.0".
                capacityNow = String.format(Locale.ENGLISH,"%.1f",energy/10.0*2)
                // This packet refreshes only the voltage tab, only while that tab is shown, and
                // always with tag 1.
                if (position == 0) {
                    voltageTab1Fragment.showUIData(1)
                }
            }else{
                val packet = stringBuffer.toString()
                // A packet shorter than five characters cannot hold a prefix and is ignored.
                if (packet.length < 5) return
                val prefix = packet.substring(0, 5)
                if (prefix == ":0082") { //判断首位是否是 ：0082   进入第一种协议解析
                    agreementTag = 1
                    parsingAgreementTag1(packet)
                } else if (prefix == ":0154") {                             //判断首位是：0154 ，进入第二种协议解析
                    agreementTag = 2
                    // Compared without case, since serviceUuid holds the platform's lowercase text.
                    if (serviceUuid.equals("0000FFF0-0000-1000-8000-00805F9B34FB", ignoreCase = true)) {
                        // For an FFF0 device a :0154 packet cancels every pending handler message,
                        // which ends the polling chain.
                        mHandler.removeCallbacksAndMessages(null)
                    }
                    parsingAgreementTag2(packet)

                }
            }
        }
    }


    //处理 :0082 协议.
    private fun parsingAgreementTag1(str: String) {
        // 125 is the end of the last field read. Cells start at 25 and sixteen of four characters
        // reach 89, the two currents take 89 to 97, the temperatures 97 to 105, then work state
        // starts at 105, cycle count at 115 and pEng ends at 125.
        if (str.length < 125) return
        var index = 25
        var endIndex: Int
        for (i in 0..15) {

            endIndex = index + 4
            DataInfo.Vcell[i] = str.substring(index, endIndex)
            index = endIndex
        }
        DataInfo.CurrC = str.substring(index, index + 4)
        DataInfo.CurrD = str.substring(index + 4, index + 8)
        for (i in 0..3) {
            // Read at index + 8 because index still points at the charge current. After four steps
            // of 2, index is 97, and adding 8 gives 105.
            DataInfo.Temperature[i] = str.substring(index + 8, index + 10)
            index += 2
        }
        index += 8

        // Characters between fields are skipped: cycleNum starts 10 past the work state and pEng
        // 18 past it.
        DataInfo.WorkState = str.substring(index, index + 4)
        DataInfo.cycleNum = str.substring(index + 10, index + 14)
        DataInfo.pEng = str.substring(index + 18, index + 20)
        refreshFragment(1)
    }

    /**
     * 处理 :0154 协议
     */
    private fun parsingAgreementTag2(str: String) {
        // 217 is the end of the heating field. Offsets traced: cells 25 to 89, work state 89 to
        // 93, four skipped, temperatures 97 to 105, four skipped, charge current 109 to 117, eight
        // skipped, total voltage 125 to 129, six skipped, cycle count 135 to 139, pEng 139 to 141,
        // design energy 141 to 149.
        if (str.length < 217) return
        var index = 25
        var endIndex: Int
        for (i in 0..15) {
            endIndex = index + 4
            DataInfo.Vcell[i] = str.substring(index, endIndex)
            index = endIndex
        }
        DataInfo.WorkState = str.substring(index, index + 4)//状态
        index += 4 + 4
        for (i in 0..3) {                //获取温度
            DataInfo.Temperature[i] = str.substring(index, index + 2)
            index += 2
        }
        index += 4

        DataInfo.CurrC = str.substring(index, index + 8)   //当前充电电流

        index += 8 + 8

        DataInfo.VoltSum = str.substring(index, index + 4)

        index += 4 + 6

        DataInfo.cycleNum = str.substring(index, index + 4) //充放次数
        index += 4

        DataInfo.pEng = str.substring(index, index + 2)
        index += 2

        DataInfo.EnergyDesign = str.substring(index, index + 8)        //额定电量

        // Read at a fixed position rather than from index, which stands at 141 here.
        DataInfo.heating = str.substring(209, 217)        //加热

        refreshFragment(2)
    }

    /**
     * 更新 fragment 数据
     * @param agreementTag
     */
    private fun refreshFragment(agreementTag: Int) {
        // Marks that a full packet was parsed, even when the tab shown receives no push.
        isHaveData = true

        // The info tab (position 3) gets no push here, and the alarm tab ignores the tag.
        when (position) {
            0 -> {
                voltageTab1Fragment.showUIData(agreementTag)
            }

            1 -> {
                cycleTab2Fragment.showUIData(agreementTag)
            }

            2

            -> {
                alarmTab3Fragment.showUIData()
            }


        }

    }

    /**
     * Sends one fixed frame and, whatever the write result, schedules the next step: initWriteOne
     * after 500 ms, or under the :0154 protocol itself again after 1000 ms.
     */
    internal fun initWriteTwo() {
        BleManager.getInstance().write(
            bleDevice,
            serviceUuid,
            writeUuid,
            HexUtil.hexStringToBytes("3A3031353135303030304546457E"),
            false,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                }

                override fun onWriteFailure(exception: BleException) {
                }
            }
        )
        if (agreementTag != 2) {
            mHandler.sendEmptyMessageDelayed(6, 500)
        } else {
            mHandler.sendEmptyMessageDelayed(7, 1000)
        }
    }

    /**
     * Sends a fixed frame, then hands back to initWriteOne after 1000 ms. It is reached only from
     * initWriteOne under the :0082 protocol, so those two then alternate.
     */
    internal fun sendRongLiang() {
        BleManager.getInstance().write(bleDevice, serviceUuid, writeUuid, HexUtil.hexStringToBytes("3A3030313033313030304530357E"), false, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
            }

            override fun onWriteFailure(exception: BleException) {
            }
        })
        mHandler.sendEmptyMessageDelayed(6, 1000)
    }

    /**
     * Sends a fixed frame, then schedules initWriteTwo after 500 ms, or sendRongLiang under the
     * :0082 protocol. While no protocol is known yet, initWriteOne and initWriteTwo alternate
     * every 500 ms.
     */
    internal fun initWriteOne() {
        BleManager.getInstance().write(
            bleDevice,
            serviceUuid, writeUuid,
            HexUtil.hexStringToBytes("3A303030323530303030453033" + "7E"),
            false,
            object : BleWriteCallback() {
                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    justWrite: ByteArray
                ) {
                }

                override fun onWriteFailure(exception: BleException) {
                }
            })
        if (agreementTag != 1) {
            mHandler.sendEmptyMessageDelayed(7, 500)
        } else {
            mHandler.sendEmptyMessageDelayed(8, 500)
        }
    }

    fun startTimer() {
        // Starts the polling chain with initWriteTwo. Each handler message schedules the next, so
        // the chain of an earlier connection is dropped first.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessageDelayed(7, 500)
    }

    override fun initListener() {
        setOnClick(
            binding.relOne,
            binding.relTwo,
            binding.relThree,
            binding.relFour
        )
        // Selects the first tab at start, which sets position to 0 and shows its underline.
        binding.relOne.performClick()
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.editBle.setOnClickListener {
            inputPassword()
        }
    }

    /**
     * 输入密码，进入设备改名或电压页面
     */
    private fun inputPassword() {
        // The same dialog layout serves both the code step and the rename step.
        val bind = ItemDialogFindAccountBinding.inflate(layoutInflater)
        val dialog = CustomDialog.Builder
            .build(this, bind.root)
            .setOutsideTouchDismiss(true)
            .setLocation(Gravity.CENTER)
            .createPopupWindow()
        bind.tip.setText(R.string.input_password)
        bind.tvContent.inputType = InputType.TYPE_CLASS_NUMBER

        bind.tvSure.setOnClickListener {
            val password = bind.tvContent.text.toString().trim()
            if (password.isEmpty()){
                return@setOnClickListener
            }
            // One fixed code opens the rename dialog, another opens Voltage16Activity with the
            // same device. The dialog closes after any non-empty entry, right or wrong.
            if (password.equals("2358",ignoreCase = true)){
                editDeviceName(bleDevice)
            }else if (password.equals("3689",ignoreCase = true)){
                startActivity(Intent(this,Voltage16Activity::class.java).putExtra("key_data", bleDevice))
            }
            else{
                showToast(getString(R.string.Incorrect_password))
            }
            dialog.dismiss()
        }
        bind.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }
    private fun editDeviceName(bleDevice: BleDevice?) {
        // The rename dialog opens only while the device is still connected.
        if (bleDevice == null || !BleManager.getInstance().isConnected(bleDevice)) return //连接状态不对，直接退出
        val bind = ItemDialogFindAccountBinding.inflate(layoutInflater)
        val dialog = CustomDialog.Builder
            .build(this, bind.root)
            .setLocation(Gravity.CENTER)
            .setOutsideTouchDismiss(true)
            .createPopupWindow()
        bind.tip.setText(R.string.rename)
        bind.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        bind.tvSure.setOnClickListener {
            val name = bind.tvContent.text.toString().trim()
            if (name.isEmpty()){
                return@setOnClickListener
            }
            sendEditDeviceName(name, bleDevice)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     *  发送更改蓝牙 名称的指令
     * @param name
     * @param bleDevice
     */
    private fun sendEditDeviceName(name: String, bleDevice: BleDevice?) {
        val nameHex = HexUtil.convertStringToHex(name)
        // The frame places the name's hex text between fixed start and end bytes, after the fixed
        // value 61, with a checksum over the name hex followed by that same value.
        val frame = "3A" + "61" + nameHex + HexUtil.makeChecksum(nameHex + "61") + "7E"
        if (!BleManager.getInstance().isConnected(bleDevice)) return //如果没连接，不往下执行逻辑
        BleManager.getInstance().write(bleDevice,
            serviceUuid,
            writeUuid,
            HexUtil.hexStringToBytes(frame),
            false,
            object : BleWriteCallback() {
                // Success returns to MainActivity through resetApp, which closes this screen.
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    showToast(getString(R.string.修改成功))
                    resetApp()
                }


                override fun onWriteFailure(exception: BleException) {
                    showToast(getString(R.string.修改失败))
                }
            })
    }

    private fun resetApp() {
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
        finish()
    }

    override fun initData() {
        // The device must arrive under key_data; without it the screen closes before connecting.
        bleDevice = intent.getParcelableExtra("key_data")
        if (bleDevice == null) {
            finish()
            return
        }
        DataInfo()
        connect(bleDevice)//连接蓝牙
        // Fragments are added in tab order, because the adapter, position and onClick all use the
        // same indexes 0 to 3.
        voltageTab1Fragment = VoltageTab1Fragment()
        cycleTab2Fragment = CycleTab2Fragment()
        alarmTab3Fragment = AlarmTab3Fragment()
        infoTab4Fragment = InfoTab4Fragment()
        mFragments.add(voltageTab1Fragment)
        mFragments.add(cycleTab2Fragment)
        mFragments.add(alarmTab3Fragment)
        mFragments.add(infoTab4Fragment)
        binding.viewpagerMain.adapter = MainViewPagerAdapter(supportFragmentManager)
        binding.viewpagerMain.addOnPageChangeListener(this)
    }

    /**
     * Serves fragments straight from mFragments, so the page count follows that list.
     */
    inner class MainViewPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(i: Int): Fragment {
            return mFragments[i]
        }
    }

    override fun onClick(v: View) {

        // Clicking the tab already shown does nothing. This also stops the performClick from
        // onPageSelected from repeating work after a tab click has moved the page.
        if (v.isSelected) return

        v.isSelected = true
        // resetLast hides all four underlines, then the branch below shows the one for the new
        // tab.
        if (selView != null) {
            resetLast(selView!!)
        }
        selView = v
        when (v.id) {

            R.id.relOne -> {
                position = 0
                binding.viewpagerMain.currentItem = 0
                binding.tvOneLine.visibility = View.VISIBLE
            }
            R.id.relTwo -> {
                position = 1
                binding.viewpagerMain.currentItem = 1
                binding.tvTwoLine.visibility = View.VISIBLE
            }
            R.id.relThree -> {
                position = 2
                binding.viewpagerMain.currentItem = 2
                binding.tvThreeLine.visibility = View.VISIBLE
            }
            R.id.relFour -> {
                position = 3
                binding.viewpagerMain.currentItem = 3
                binding.tvFourLine.visibility = View.VISIBLE
            }
            else -> {}


        }
    }

    private fun resetLast(v: View) {
        v.isSelected = false
        binding.tvOneLine.visibility = View.GONE
        binding.tvTwoLine.visibility = View.GONE
        binding.tvThreeLine.visibility = View.GONE
        binding.tvFourLine.visibility = View.GONE

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // A swipe updates position, then the matching tab click brings the header in line; if that
        // tab is already selected, onClick returns early.
        this.position = position
        when (position) {
            0 -> binding.relOne.performClick()
            1 -> binding.relTwo.performClick()
            2 -> binding.relThree.performClick()
            3 -> binding.relFour.performClick()
        }

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun disConnected(device: BleDevice?) {
        // Closes only when the reported device's key matches this screen's device.
        if (device != null && bleDevice != null && device.key == bleDevice?.key) {
            finish()  //说明当前蓝牙已经断连
        }
    }

    private fun stopNotify() {
        BleManager.getInstance().stopNotify(bleDevice, serviceUuid, notifyUuid)
    }

    override fun onDestroy() {
        // Pending polling messages are removed first, so the chain posts no further writes while
        // the connection is torn down.
        mHandler.removeCallbacksAndMessages(null)
        if (BleManager.getInstance().isConnected(bleDevice)) {
            BleManager.getInstance().disconnect(bleDevice)
        }
        stopNotify()
        BleManager.getInstance().clearCharacterCallback(bleDevice)
        // Stops later disconnect broadcasts from reaching this destroyed activity.
        ObserverManager.getInstance().deleteObserver(this)
        super.onDestroy()
    }

    /**
     * Tab fragments in tab order, filled once in initData.
     */
    var mFragments = ArrayList<Fragment>()
    //首次连接，如果连接成功或者失败，需要提示
    var isFirstConnect = true
    /**
     * Capacity text from the 30-character packet, with one decimal; stays "0.0" until such a
     * packet arrives.
     */
    var capacityNow = "0.0"
    /**
     * Created on first use without locking. Message 6 runs initWriteOne, 7 runs initWriteTwo and 8
     * runs sendRongLiang, and each of those posts the next message, which forms the polling loop.
     */
    private val mHandler by lazy(LazyThreadSafetyMode.NONE) {
        CommonHandler(this) { msg ->
            when (msg.what) {
                6 -> initWriteOne()
                7 -> initWriteTwo()
                8 -> sendRongLiang()
            }
            false
        }
    }
}
