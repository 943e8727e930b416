package com.daldazo.repository.climatisation
