package com.bluetooth.q1zapp.bean

/**
 * The values parsed from the pack's packets, kept statically so every screen reads the same
 * snapshot. The fields hold the raw hex text of each packet field.
 *
 * Constructing a DataInfo resets them for a new connection: CurrC becomes "" (read by the tabs as
 * "no packet yet"), WorkState null and every other field "0", so a screen opened before the first
 * packet can still parse them.
 */
class DataInfo {

    init {
        reset()
    }

    companion object {
        /** The sixteen cell voltages, hex millivolts. */
        @JvmField
        var Vcell: Array<String> = Array(16) { "0" }

        /** The four temperatures, hex with a +40 offset. */
        @JvmField
        var Temperature: Array<String> = Array(4) { "0" }

        @JvmField
        var CurrC: String = ""

        @JvmField
        var CurrD: String = "0"

        @JvmField
        var WorkState: String? = null

        @JvmField
        var cycleNum: String = "0"

        @JvmField
        var pEng: String = "0"

        @JvmField
        var VoltSum: String = "0"

        @JvmField
        var EnergyDesign: String = "0"

        @JvmField
        var heating: String = "0"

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
