package app.activity.create

/** How picked media are uploaded: S3 through TransferUtility, or Aliyun OSS with an STS token. */
enum class Method { ESIGN, ALIYUN }
