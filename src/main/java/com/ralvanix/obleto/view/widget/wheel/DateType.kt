/*
 * Names three date fields: year, month and day, in that order.
 */
package com.ralvanix.obleto.view.widget.wheel

enum class DateType {
    Year,Month,Day
}
