package com.bluetooth.q1zapp.comm

import com.clj.fastble.data.BleDevice

/**
 * Keeps the observers that want to hear about a lost connection and tells them all at once.
 */
class ObserverManager private constructor() {

    private val observers = ArrayList<Observer>()

    fun addObserver(o: Observer) {
        observers.add(o)
    }

    fun deleteObserver(o: Observer) {
        observers.remove(o)
    }

    /**
     * Calls disConnected on each observer. A copy is walked, so an observer may delete itself
     * while being told.
     */
    fun notifyObserver(device: BleDevice?) {
        for (o in ArrayList(observers)) {
            o.disConnected(device)
        }
    }

    companion object {
        private val INSTANCE = ObserverManager()

        fun getInstance(): ObserverManager = INSTANCE
    }
}
