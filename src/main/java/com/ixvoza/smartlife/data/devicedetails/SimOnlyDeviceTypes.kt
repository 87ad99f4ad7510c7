/*
 * Enumerates device categories; constant names are used exactly as written, including lowercase
 * and Other_device.
 */
package com.ixvoza.smartlife.data.devicedetails

enum class SimOnlyDeviceTypes {
    home_alarm_system,
    kids_watch,
    bike_tracker,
    car_tracker,
    child_tracker,
    doorbell_camera,
    fitness_tracker,
    general_tracker,
    luggage_tracker,
    pet_tracker,
    photo_camera,
    video_camera,
    Other_device
}
