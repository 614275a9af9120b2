/*
 * Mutable record of one file's path, name, type and size; the string fields must be assigned
 * before being read.
 */
package app.clean.model

class CleanFile {
    /**
     * 路径
     */
    lateinit var filePath: String


    /**
     * 文件名称
     */
    lateinit var fileName: String


    /**
     * 大小
     */
    var size: Float = 0f

    /**
     * 类型
     */
    lateinit var fileType: String
}
