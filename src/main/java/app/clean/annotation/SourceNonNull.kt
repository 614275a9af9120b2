package app.clean.annotation

/**
 * 注解一个变量不为空
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceNonNull
