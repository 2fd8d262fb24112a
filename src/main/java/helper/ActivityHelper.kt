package helper

typealias ActivityHelper = display.DisplayHelper
