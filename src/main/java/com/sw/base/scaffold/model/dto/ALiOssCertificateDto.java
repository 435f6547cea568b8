package com.sw.base.scaffold.model.dto;

/**
 * 阿里云 OSS 临时访问凭证 (STS)，以及上传的目标 bucket 与对象前缀
 */
public class ALiOssCertificateDto {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String expiration;
    public String bucket;
    public String prefix;
}
