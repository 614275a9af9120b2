/*
 * Mutable container for one scan's counts, sizes, per-category file lists and formatted size
 * labels, with sortOrder given at construction.
 */
package app.clean.model

import com.cyrilin.android.bean.CleanFileInfoBean

/**
 * 扫描结果实体类
 */
class CleanScanResult(// 排序
    var sortOrder: Int
) {
    var scanCount: Int = 0
    var totalSizeMb: Float = 0f

    var selectedCount: Int = 0
    var fileTotal: Int = 0

    /**
     * Each lateinit list throws if read before assignment, so whoever fills the result must set
     * every list later read.
     */
    lateinit var garbageFileList: ArrayList<CleanFileInfoBean>

    lateinit var cacheFileList: ArrayList<CleanFileInfoBean>
    lateinit var imgFilesList: ArrayList<CleanFileInfoBean>
    lateinit var voiceFilesList: ArrayList<CleanFileInfoBean>
    lateinit var videoFilesList: ArrayList<CleanFileInfoBean>
    lateinit var emoticonFilesList: ArrayList<CleanFileInfoBean>
    lateinit var otherFilesList: ArrayList<CleanFileInfoBean>

    // 格式化后的文件大小
    var garbageSizeText: String = "0Kb"
    var cacheSizeText: String = "0Kb"
    var imageSizeText: String = "0Kb"

    var enabled: Boolean = true
}
