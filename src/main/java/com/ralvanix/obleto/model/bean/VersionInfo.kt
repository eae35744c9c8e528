package com.ralvanix.obleto.model.bean

data class VersionInfo(
        var versionCode: String?,
        var versionRule: String?,
        var updateInfo: String?,
        var fileUrl: String?
) {
    companion object {
        const val NO_UPDATE = "0"          //已最新版本
        const val SUGGEST_UPDATE = "1"   //建议更新
        const val FORCE_UPDATE = "2"  //强制更新
    }

    /**
     * Only "2" counts as a forced update; a null versionRule returns false.
     */
    fun isForceUpdate(): Boolean {
        return FORCE_UPDATE == versionRule
    }
}
