package app.clean.annotation

/**
 * 注解一个变量未注明是否为空
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceMarked
