package com.dratetec.cardinal.components.authentication.viewmodel

/** Posted as an error when no phone number could be retrieved. */
class NoPhoneNumberException
  : RuntimeException("Unknown error, try going back and inputting your phone number again")
