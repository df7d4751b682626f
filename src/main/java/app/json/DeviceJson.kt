package app.json

typealias DeviceJson = json.DeviceJson
