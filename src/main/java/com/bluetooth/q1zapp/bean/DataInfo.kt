package com.bluetooth.q1zapp.bean

/**
 * The values parsed from the pack's packets, as raw hex text, kept statically so every screen
 * reads the same snapshot. Constructing a DataInfo resets them for a new connection.
 */
class DataInfo {

    init {
        reset()
    }

    companion object {
        /** The sixteen cell voltages, hex millivolts. */
        lateinit var Vcell: Array<String>

        /** The four temperatures, hex with a +40 offset. */
        lateinit var Temperature: Array<String>

        /** "" until the first packet. */
        lateinit var CurrC: String
        lateinit var CurrD: String
        var WorkState: String? = null
        lateinit var cycleNum: String
        lateinit var pEng: String
        lateinit var VoltSum: String
        lateinit var EnergyDesign: String
        lateinit var heating: String

        init {
            reset()
        }

        private fun reset() {
            Vcell = Array(16) { "0" }
            Temperature = Array(4) { "0" }
            CurrC = ""
            CurrD = "0"
            WorkState = null
            cycleNum = "0"
            pEng = "0"
            VoltSum = "0"
            EnergyDesign = "0"
            heating = "0"
        }
    }
}
