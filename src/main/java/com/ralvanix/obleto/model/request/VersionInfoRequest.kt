/*
 * Version info request with a system type that defaults to "1" and a version code.
 */
package com.ralvanix.obleto.model.request

class VersionInfoRequest(
        var systemType: String="1",
        var versionCode: String="")

{
}
