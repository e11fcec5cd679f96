package com.meltavik.client.utils.event;

/**
 * Posted when the user picks a delivery address; the payment, reward and after-sale screens
 * subscribe to it and take over the id, name, phone and address text.
 */
public class AddressEvent {
    private String addressId;
    private String name;
    private String phone;
    private String address;

    public AddressEvent(String addressId, String name, String phone, String address) {
        this.addressId = addressId;
        this.name = name;
        this.phone = phone;
        this.address = address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
