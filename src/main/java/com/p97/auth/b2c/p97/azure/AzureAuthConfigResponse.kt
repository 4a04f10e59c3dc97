package com.p97.auth.b2c.p97.azure

/** The sign-in policy settings of a tenant. */
class AzureAuthConfigResponse
