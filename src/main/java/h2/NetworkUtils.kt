package h2

typealias NetworkUtils = app.ads.NetworkHelper
