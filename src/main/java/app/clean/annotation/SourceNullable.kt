package app.clean.annotation

/**
 * 注解一个变量可为空
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceNullable
