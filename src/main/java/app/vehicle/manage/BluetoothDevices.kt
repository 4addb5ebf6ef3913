/*
 * Holds one discovered device's name, address, signal strength and user name, and lets it pass
 * between Android components as a Parcelable.
 */
package app.vehicle.manage

import android.os.Parcel
import android.os.Parcelable

class BluetoothDevices : Parcelable {

    var name: String? = null
    var address: String? = null
    var rssi: Int = 0
    var user_name: String? = null

    constructor() {}

    constructor(name: String?, address: String?, rssi: Int, user_name: String?) {
        this.name = name
        this.address = address
        this.rssi = rssi
        this.user_name = user_name

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other shifts every later value.
     */
    protected constructor(`in`: Parcel) {
        this.name = `in`.readString()
        this.address = `in`.readString()
        this.rssi = `in`.readInt()
        this.user_name = `in`.readString()

    }

    @Override
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(address)
        dest.writeInt(rssi)
        dest.writeString(user_name)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BluetoothDevices?> = object : Parcelable.Creator<BluetoothDevices?> {
            override fun createFromParcel(`in`: Parcel): BluetoothDevices? {
                return BluetoothDevices(`in`)
            }

            override fun newArray(size: Int): Array<BluetoothDevices?> {
                return arrayOfNulls(size)
            }
        }
    }
}
